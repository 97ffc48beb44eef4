/*
 * Creates and injects the presenter used by the choose-point activity. Callers get a builder from
 * builder(), pass the app component and the view, and call build(). The component then holds those
 * two references and uses them on every inject call to make a fresh model and presenter, so two
 * calls give two separate presenters that share the same view.
 */
package unnamed;

import com.quaveno.net.mvp.model.ChoosePointModel;
import com.quaveno.net.mvp.presenter.ChoosePointPresenter;
import com.quaveno.net.mvp.ui.activity.ChoosePointActivity;

import dagger.internal.Preconditions;

public final class DaggerChoosePointComponent implements ChoosePointComponent {
    private final AppComponent appComponent;
    private final ChoosePointView view;

    private DaggerChoosePointComponent(AppComponent appComponent, ChoosePointView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ChoosePointComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Reads each shared service from the app component at call time rather than keeping copies in
     * this class.
     */
    @Override
    public void inject(ChoosePointActivity target) {
        ChoosePointModel model = new ChoosePointModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        ChoosePointPresenter presenter = new ChoosePointPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements ChoosePointComponent.Builder {
        private AppComponent appComponent;
        private ChoosePointView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ChoosePointView view) {
            // A null view throws at once; each setter just overwrites its field, so the builder
            // can be called again before build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ChoosePointComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ChoosePointView.class);
            return new DaggerChoosePointComponent(appComponent, view);
        }
    }
}
