package unnamed;

import com.quaveno.net.mvp.ui.activity.PointsActivity;

/**
 * Injects PointsActivity from a view plus the app component.
 */
public interface PointsComponent {
    void inject(PointsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PointsView view);

        PointsComponent build();
    }
}
