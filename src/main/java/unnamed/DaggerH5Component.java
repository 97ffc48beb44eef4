/*
 * Creates the presenter for the H5 activity. The builder gathers the app component and the view,
 * and build() throws if either is missing. inject then builds an H5 model and an H5 presenter over
 * that model and the stored view, sets the presenter's four shared services, and assigns it to the
 * activity's mPresenter.
 */
package unnamed;

import com.quaveno.net.mvp.model.H5Model;
import com.quaveno.net.mvp.presenter.H5Presenter;
import com.quaveno.net.mvp.ui.activity.H5Activity;

import dagger.internal.Preconditions;

public final class DaggerH5Component implements H5Component {
    private final AppComponent appComponent;
    private final H5View view;

    private DaggerH5Component(AppComponent appComponent, H5View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static H5Component.Builder builder() {
        return new Builder();
    }

    /**
     * A new model and presenter are made on every call; the component keeps no instance between
     * calls.
     */
    @Override
    public void inject(H5Activity target) {
        H5Model model = new H5Model(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        H5Presenter presenter = new H5Presenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements H5Component.Builder {
        private AppComponent appComponent;
        private H5View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null throws here, and the builder returns itself so calls chain.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(H5View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public H5Component build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, H5View.class);
            // Only reached when both required values are present.
            return new DaggerH5Component(appComponent, view);
        }
    }
}
