package unnamed;

import com.quaveno.net.mvp.ui.activity.MyInformationActivity;

/**
 * Injects MyInformationActivity from a view plus an ActivityModule.
 */
public interface MyInformationComponent {
	void inject(MyInformationActivity activity);
	
	interface Builder {
		
		Builder setRepository(MyInformationView repository);
		
		Builder setAppComponent(ActivityModule appComponent);
		
		MyInformationComponent build();
		
	}
}
