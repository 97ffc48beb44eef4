package unnamed;

import com.quaveno.net.mvp.ui.activity.FavoriteDetailActivity;

/**
 * Injects FavoriteDetailActivity from a view plus the app component.
 */
public interface FavoriteDetailComponent {
    void inject(FavoriteDetailActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FavoriteDetailView view);

        FavoriteDetailComponent build();
    }
}
