/*
 * Connects the favorite detail activity with its presenter. A component comes from builder(), the
 * two setters and build(), which throws if the app component or the view is missing. Each inject
 * call then makes a fresh model from the repository manager and builds a presenter over it and the
 * stored view. It sets the presenter's error handler, application, app manager and image loader,
 * then places it in mPresenter.
 */
package unnamed;

import com.quaveno.net.mvp.model.FavoriteDetailModel;
import com.quaveno.net.mvp.presenter.FavoriteDetailPresenter;
import com.quaveno.net.mvp.ui.activity.FavoriteDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerFavoriteDetailComponent implements FavoriteDetailComponent {
    private final AppComponent appComponent;
    private final FavoriteDetailView view;

    private DaggerFavoriteDetailComponent(AppComponent appComponent, FavoriteDetailView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static FavoriteDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FavoriteDetailActivity target) {
        FavoriteDetailModel model = new FavoriteDetailModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        FavoriteDetailPresenter presenter = new FavoriteDetailPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // A second inject on the same activity overwrites the earlier presenter.
        target.mPresenter = presenter;
    }

    private static final class Builder implements FavoriteDetailComponent.Builder {
        private AppComponent appComponent;
        private FavoriteDetailView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null fails here at once instead of surfacing later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(FavoriteDetailView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FavoriteDetailComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The view check runs only after the app component check passes.
            Preconditions.checkBuilderRequirement(view, FavoriteDetailView.class);
            return new DaggerFavoriteDetailComponent(appComponent, view);
        }
    }
}
