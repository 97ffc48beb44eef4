package unnamed;

import com.quaveno.net.mvp.ui.activity.RoadLineActivity;

/**
 * Injects RoadLineActivity from a view plus the app component.
 */
public interface RoadLineComponent {
    void inject(RoadLineActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RoadLineView view);

        RoadLineComponent build();
    }
}
