package unnamed;

import com.quaveno.net.mvp.ui.activity.ChooseRoadLineActivity;

/**
 * Injects ChooseRoadLineActivity from a view plus the app component.
 */
public interface ChooseRoadLineComponent {
    void inject(ChooseRoadLineActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ChooseRoadLineView view);

        ChooseRoadLineComponent build();
    }
}
