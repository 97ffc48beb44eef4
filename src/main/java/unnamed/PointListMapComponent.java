package unnamed;

import com.quaveno.net.mvp.ui.activity.PointListMapActivity;

/**
 * Injects PointListMapActivity from a view plus the app component.
 */
public interface PointListMapComponent {
    void inject(PointListMapActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PointListMapView view);

        PointListMapComponent build();
    }
}
