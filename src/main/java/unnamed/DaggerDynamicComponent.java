/*
 * Injects a presenter into the dynamic fragment. The component is made through its builder, which
 * needs the app component and the view, and after build() those two are fixed. Each inject call
 * derives a new model and presenter from them, so repeated injection replaces the fragment's
 * presenter rather than reusing one.
 */
package unnamed;

import com.quaveno.net.mvp.model.DynamicModel;
import com.quaveno.net.mvp.presenter.DynamicPresenter;
import com.quaveno.net.mvp.ui.fragment.DynamicFragment;

import dagger.internal.Preconditions;

public final class DaggerDynamicComponent implements DynamicComponent {
    private final AppComponent appComponent;
    private final DynamicView view;

    private DaggerDynamicComponent(AppComponent appComponent, DynamicView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static DynamicComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Every service is fetched from the app component during the call; this class keeps no copies
     * of them.
     */
    @Override
    public void inject(DynamicFragment target) {
        DynamicModel model = new DynamicModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        DynamicPresenter presenter = new DynamicPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // Written into the fragment's field named presenter, after every presenter field is set.
        target.presenter = presenter;
    }

    private static final class Builder implements DynamicComponent.Builder {
        private AppComponent appComponent;
        private DynamicView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DynamicView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DynamicComponent build() {
            // A skipped setter makes build() throw here, before any component is created.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, DynamicView.class);
            return new DaggerDynamicComponent(appComponent, view);
        }
    }
}
