/*
 * Injects a MyFavoritePresenter into a MyFavoriteActivity. An AppComponent and a MyFavoriteView
 * are collected through the Builder and checked in build(); inject() then draws the repository
 * manager, Gson, application, error handler, app manager and image loader from the AppComponent to
 * assemble a MyFavoriteModel and a presenter around it.
 */
package unnamed;

import com.quaveno.net.mvp.model.MyFavoriteModel;
import com.quaveno.net.mvp.presenter.MyFavoritePresenter;
import com.quaveno.net.mvp.ui.activity.MyFavoriteActivity;

import dagger.internal.Preconditions;

public final class DaggerMyFavoriteComponent implements MyFavoriteComponent {
    private final AppComponent appComponent;
    /**
     * Kept for the component's lifetime, so presenters from repeated inject() calls all share this
     * one view.
     */
    private final MyFavoriteView view;

    private DaggerMyFavoriteComponent(AppComponent appComponent, MyFavoriteView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyFavoriteComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyFavoriteActivity target) {
        // The model's gson and appContext are assigned after construction, so its constructor runs
        // before they are set.
        MyFavoriteModel model = new MyFavoriteModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        MyFavoritePresenter presenter = new MyFavoritePresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements MyFavoriteComponent.Builder {
        private AppComponent appComponent;
        private MyFavoriteView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MyFavoriteView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyFavoriteComponent build() {
            // Fails with IllegalStateException unless both setters were called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyFavoriteView.class);
            return new DaggerMyFavoriteComponent(appComponent, view);
        }
    }
}
