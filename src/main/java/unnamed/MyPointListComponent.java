package unnamed;

import com.quaveno.net.mvp.ui.activity.MyPointListActivity;

/**
 * Injects MyPointListActivity from a view plus the app component.
 */
public interface MyPointListComponent {
    void inject(MyPointListActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyPointListView view);

        MyPointListComponent build();
    }
}
