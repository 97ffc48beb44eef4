package unnamed;

import com.quaveno.net.mvp.ui.activity.AboutAppActivity;

/**
 * Injects AboutAppActivity from a view plus the app component.
 */
public interface AboutAppActivityComponent {
    void inject(AboutAppActivity activity);

    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        Builder setActivity(AboutAppView view);

        AboutAppActivityComponent build();
    }
}
