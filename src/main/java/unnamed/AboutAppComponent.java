package unnamed;

import com.quaveno.net.mvp.ui.activity.AboutAppActivity;

/**
 * Injects AboutAppActivity from a view plus the app component.
 */
public interface AboutAppComponent {
    void inject(AboutAppActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(AboutAppView view);

        AboutAppComponent build();
    }
}
