/*
 * Builds and injects the presenter for the center fragment. A builder takes the app-wide component
 * and the view, and build() checks that both were supplied. Each inject call then makes a new
 * model and presenter from them and hands the presenter to the fragment, so nothing is cached
 * between calls.
 */
package unnamed;

import com.quaveno.net.mvp.model.CenterModel;
import com.quaveno.net.mvp.presenter.CenterPresenter;
import com.quaveno.net.mvp.ui.fragment.CenterFragment;

import dagger.internal.Preconditions;

public final class DaggerCenterComponent implements CenterComponent {
    private final AppComponent appComponent;
    private final CenterView view;

    private DaggerCenterComponent(AppComponent appComponent, CenterView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static CenterComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model gets its gson and context before the presenter is built, because the presenter is
     * constructed around that model.
     */
    @Override
    public void inject(CenterFragment target) {
        CenterModel model = new CenterModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        CenterPresenter presenter = new CenterPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // Set last, so the fragment only receives a presenter whose fields are all filled.
        target.presenter = presenter;
    }

    private static final class Builder implements CenterComponent.Builder {
        private AppComponent appComponent;
        private CenterView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(CenterView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CenterComponent build() {
            // Throws if either setter was never called; the setters already reject null, so these
            // checks only catch a skipped call.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, CenterView.class);
            return new DaggerCenterComponent(appComponent, view);
        }
    }
}
