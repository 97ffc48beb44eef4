package unnamed;

import com.quaveno.net.mvp.ui.activity.TrackTypeActivity;

/**
 * Injects TrackTypeActivity from a view plus the app component.
 */
public interface TrackTypeComponent {
    void inject(TrackTypeActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(TrackTypeView view);

        TrackTypeComponent build();
    }
}
