package unnamed;

import com.quaveno.net.mvp.ui.activity.MyFavoriteActivity;

/**
 * Injects MyFavoriteActivity from a view plus the app component.
 */
public interface MyFavoriteComponent {
    void inject(MyFavoriteActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyFavoriteView view);

        MyFavoriteComponent build();
    }
}
