package unnamed;

import com.quaveno.net.mvp.ui.activity.PointsActivity;

/**
 * Injects PointsActivity from a view plus the app component.
 */
public interface PointsInjector {
    void inject(PointsActivity activity);

    interface Builder {
        Builder module(ActivityModule module);

        Builder view(PointsView view);

        PointsInjector build();
    }
}
