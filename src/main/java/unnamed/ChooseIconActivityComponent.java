package unnamed;

import com.quaveno.net.mvp.ui.activity.ChooseIconActivity;

/**
 * Injects ChooseIconActivity from a view plus the app component.
 */
public interface ChooseIconActivityComponent {
    void inject(ChooseIconActivity target);

    interface Builder {
        Builder activityModule(ActivityModule appComponent);

        Builder setActivity(ChooseIconView view);

        ChooseIconActivityComponent build();
    }
}
