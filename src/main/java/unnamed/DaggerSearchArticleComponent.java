/*
 * Creates the presenter for a SearchArticleActivity. An AppComponent and a SearchArticleView go
 * into the Builder and are checked by build(); inject() then builds a SearchArticleModel over the
 * AppComponent's repository manager with Gson and the application, and a SearchArticlePresenter
 * over that model and the view, assigning its error handler, application and app manager before
 * handing it to the activity.
 */
package unnamed;

import com.quaveno.net.mvp.model.SearchArticleModel;
import com.quaveno.net.mvp.presenter.SearchArticlePresenter;
import com.quaveno.net.mvp.ui.activity.SearchArticleActivity;

import dagger.internal.Preconditions;

public final class DaggerSearchArticleComponent implements SearchArticleComponent {
    private final AppComponent appComponent;
    private final SearchArticleView view;

    private DaggerSearchArticleComponent(AppComponent appComponent, SearchArticleView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static SearchArticleComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchArticleActivity target) {
        SearchArticleModel model = new SearchArticleModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        SearchArticlePresenter presenter = new SearchArticlePresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        // The activity receives the presenter after those three fields are assigned.
        target.mPresenter = presenter;
    }

    private static final class Builder implements SearchArticleComponent.Builder {
        private AppComponent appComponent;
        private SearchArticleView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SearchArticleView view) {
            // Throws NullPointerException on null; a repeat call replaces the previous view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SearchArticleComponent build() {
            // Throws IllegalStateException if either value was never supplied.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SearchArticleView.class);
            return new DaggerSearchArticleComponent(appComponent, view);
        }
    }
}
