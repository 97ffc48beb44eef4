package unnamed;

import com.quaveno.net.mvp.model.NavigationModel;
import com.quaveno.net.mvp.presenter.NavigationPresenter;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
    private final ActivityModule appComponent;
    private final NavigationPageView view;

    private DaggerFragmentComponent(ActivityModule appComponent, NavigationPageView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static FragmentComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NavigationFragment target) {
        NavigationModel model = new NavigationModel(appComponent.repositoryManager());
        model.repositoryManager = appComponent.gson();
        model.appContext = appComponent.application();
        NavigationPresenter presenter = new NavigationPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    private static final class Builder implements FragmentComponent.Builder {
        private ActivityModule appComponent;
        private NavigationPageView view;

        @Override
        public Builder activityModule(ActivityModule appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder fragment(NavigationPageView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(view, NavigationPageView.class);
            return new DaggerFragmentComponent(appComponent, view);
        }
    }
}
