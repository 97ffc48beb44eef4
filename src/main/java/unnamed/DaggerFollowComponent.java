/*
 * Builds the follow fragment's presenter. The builder demands both the app component and the view.
 * Once built, the component uses them in inject to create a model with gson and the context and a
 * presenter around that model and view, sets the four shared services, and hands the presenter to
 * the fragment's presenter field.
 */
package unnamed;

import com.quaveno.net.mvp.model.FollowModel;
import com.quaveno.net.mvp.presenter.FollowPresenter;

import dagger.internal.Preconditions;

public final class DaggerFollowComponent implements FollowComponent {
    private final AppComponent appComponent;
    private final FollowView view;

    private DaggerFollowComponent(AppComponent appComponent, FollowView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static FollowComponent.Builder builder() {
        return new Builder();
    }

    /**
     * No instance is reused: each call makes a new model and a new presenter.
     */
    @Override
    public void inject(FollowFragment target) {
        FollowModel model = new FollowModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        FollowPresenter presenter = new FollowPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    private static final class Builder implements FollowComponent.Builder {
        private AppComponent appComponent;
        private FollowView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(FollowView view) {
            // A null view throws at once, and the builder is returned for chaining.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FollowComponent build() {
            // Reached only when both setters were called; otherwise it throws.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FollowView.class);
            return new DaggerFollowComponent(appComponent, view);
        }
    }
}
