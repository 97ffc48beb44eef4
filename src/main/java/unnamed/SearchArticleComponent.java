package unnamed;

import com.quaveno.net.mvp.ui.activity.SearchArticleActivity;

/**
 * Injects SearchArticleActivity from a view plus the app component.
 */
public interface SearchArticleComponent {
    void inject(SearchArticleActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SearchArticleView view);

        SearchArticleComponent build();
    }
}
