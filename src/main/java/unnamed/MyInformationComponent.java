package unnamed;

import com.quaveno.net.mvp.ui.activity.MyInformationActivity;

/**
 * Injects MyInformationActivity from a view plus an AppComponent.
 */
public interface MyInformationComponent {
	void inject(MyInformationActivity activity);
	
	interface Builder {
		
		Builder view(MyInformationView view);
		
		Builder appComponent(AppComponent appComponent);
		
		MyInformationComponent build();
		
	}
}
