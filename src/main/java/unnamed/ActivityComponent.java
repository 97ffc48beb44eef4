/*
 * Declares one injector for six screens. The builder takes the app component and one screen's
 * view, and build returns a component whose inject gives that screen its presenter. In the shown
 * implementation every view overload fills the same slot, so the view passed must belong to the
 * screen that is injected later.
 */
package unnamed;

import com.quaveno.net.mvp.ui.activity.ChoosePointTypeActivity;
import com.quaveno.net.mvp.ui.activity.MainActivity;
import com.quaveno.net.mvp.ui.activity.MyLocusTypeActivity;
import com.quaveno.net.mvp.ui.activity.MyPointTypeActivity;
import com.quaveno.net.mvp.ui.activity.RoadLineListActivity;
import com.quaveno.net.mvp.ui.activity.RoadLineMapActivity;

/**
 * Injects the screens that share one component: each gets its presenter from the view it was
 * built with plus the app component.
 */
public interface ActivityComponent {
    void inject(MainActivity activity);

    void inject(RoadLineListActivity activity);

    void inject(MyLocusTypeActivity activity);

    void inject(RoadLineMapActivity activity);

    void inject(MyPointTypeActivity activity);

    void inject(ChoosePointTypeActivity activity);

    /**
     * Only the last view call is kept, because each overload overwrites the one stored view.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MainView view);

        Builder view(RoadLineListView view);

        Builder view(MyLocusTypeView view);

        Builder view(RoadLineMapView view);

        Builder view(MyPointTypeView view);

        Builder view(ChoosePointTypeView view);

        ActivityComponent build();
    }
}
