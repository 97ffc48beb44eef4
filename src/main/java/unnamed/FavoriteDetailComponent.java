package unnamed;

import com.quaveno.net.mvp.ui.activity.FavoriteDetailActivity;

/**
 * Injects FavoriteDetailActivity from a view plus the app component.
 */
public interface FavoriteDetailComponent {
    void inject(FavoriteDetailActivity target);

    interface Builder {
        Builder activityModule(ActivityModule appComponent);

        Builder activity(FavoriteDetailView view);

        FavoriteDetailComponent build();
    }
}
