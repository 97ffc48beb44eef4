package unnamed;

import com.quaveno.net.mvp.ui.activity.LocusPointListMapActivity;

/**
 * Injects LocusPointListMapActivity from a view plus the app component.
 */
public interface LocusPointListMapComponent {
    void inject(LocusPointListMapActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LocusPointListMapView view);

        LocusPointListMapComponent build();
    }
}
