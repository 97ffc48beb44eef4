/*
 * Wires the navigation fragment. The FragmentComponent built here holds the app component and a
 * NavigationView, both checked by build(). Each inject call creates a NavigationModel and a
 * NavigationPresenter from them and stores the presenter on the fragment. Nothing is cached, so
 * every call produces new instances.
 */
package unnamed;

import com.quaveno.net.mvp.model.NavigationModel;
import com.quaveno.net.mvp.presenter.NavigationPresenter;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
    private final AppComponent appComponent;
    /**
     * The view is of type NavigationView, the type the presenter is built with.
     */
    private final NavigationView view;

    private DaggerFragmentComponent(AppComponent appComponent, NavigationView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static FragmentComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NavigationFragment target) {
        // The model is backed by the repository manager and gets gson and the application context
        // before the presenter takes it.
        NavigationModel model = new NavigationModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        NavigationPresenter presenter = new NavigationPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    private static final class Builder implements FragmentComponent.Builder {
        private AppComponent appComponent;
        private NavigationView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(NavigationView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws if either setter was skipped; null was already refused in the setters.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, NavigationView.class);
            return new DaggerFragmentComponent(appComponent, view);
        }
    }
}
