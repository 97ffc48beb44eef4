package unnamed;

import com.quaveno.net.mvp.ui.activity.MyLocusPointListActivity;

/**
 * Injects MyLocusPointListActivity from a view plus the app component.
 */
public interface MyLocusPointListComponent {
    void inject(MyLocusPointListActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyLocusPointListView view);

        MyLocusPointListComponent build();
    }
}
