package unnamed;

import com.quaveno.net.mvp.model.ChooseIconModel;
import com.quaveno.net.mvp.presenter.ChooseIconPresenter;
import com.quaveno.net.mvp.ui.activity.ChooseIconActivity;

import dagger.internal.Preconditions;

public final class DaggerChooseIconComponent implements ChooseIconActivityComponent {
    private final ActivityModule appComponent;
    private final ChooseIconView view;

    private DaggerChooseIconComponent(ActivityModule appComponent, ChooseIconView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ChooseIconActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChooseIconActivity target) {
        ChooseIconModel model = new ChooseIconModel(appComponent.repositoryManager());
        model.repositoryManager = appComponent.gson();
        model.appContext = appComponent.application();
        ChooseIconPresenter presenter = new ChooseIconPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements ChooseIconActivityComponent.Builder {
        private ActivityModule appComponent;
        private ChooseIconView view;

        @Override
        public Builder activityModule(ActivityModule appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setActivity(ChooseIconView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ChooseIconActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(view, ChooseIconView.class);
            return new DaggerChooseIconComponent(appComponent, view);
        }
    }
}
