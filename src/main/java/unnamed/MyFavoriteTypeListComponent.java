package unnamed;

import com.quaveno.net.mvp.ui.activity.MyFavoriteTypeListActivity;

/**
 * Injects MyFavoriteTypeListActivity from a view plus the app component.
 */
public interface MyFavoriteTypeListComponent {
    void inject(MyFavoriteTypeListActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyFavoriteTypeListView view);

        MyFavoriteTypeListComponent build();
    }
}
