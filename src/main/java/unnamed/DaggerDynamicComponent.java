package unnamed;

import com.quaveno.net.mvp.model.DynamicModel;
import com.quaveno.net.mvp.presenter.DynamicPresenter;
import com.quaveno.net.mvp.ui.fragment.DynamicFragment;

import dagger.internal.Preconditions;

public final class DaggerDynamicComponent implements DynamicComponent {
    private final ActivityModule appComponent;
    private final DynamicView view;

    private DaggerDynamicComponent(ActivityModule appComponent, DynamicView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static DynamicComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DynamicFragment target) {
        DynamicModel model = new DynamicModel(appComponent.repositoryManager());
        model.repositoryManager = appComponent.gson();
        model.appContext = appComponent.application();
        DynamicPresenter presenter = new DynamicPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    private static final class Builder implements DynamicComponent.Builder {
        private ActivityModule appComponent;
        private DynamicView view;

        @Override
        public Builder activityModule(ActivityModule appComponent) {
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
            Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(view, DynamicView.class);
            return new DaggerDynamicComponent(appComponent, view);
        }
    }
}
