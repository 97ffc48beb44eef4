package unnamed;

import com.quaveno.net.mvp.model.AboutAppModel;
import com.quaveno.net.mvp.presenter.AboutAppPresenter;
import com.quaveno.net.mvp.ui.activity.AboutAppActivity;

import dagger.internal.Preconditions;

public final class DaggerAboutAppComponent implements AboutAppActivityComponent {
    private final ActivityModule appComponent;
    private final AboutAppView view;

    private DaggerAboutAppComponent(ActivityModule appComponent, AboutAppView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static AboutAppActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AboutAppActivity activity) {
        AboutAppModel model = new AboutAppModel(appComponent.repositoryManager());
        model.repositoryManager = appComponent.gson();
        model.appContext = appComponent.application();
        AboutAppPresenter presenter = new AboutAppPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        activity.mPresenter = presenter;
    }

    private static final class Builder implements AboutAppActivityComponent.Builder {
        private ActivityModule appComponent;
        private AboutAppView view;

        @Override
        public Builder activityModule(ActivityModule activityModule) {
            appComponent = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public Builder setActivity(AboutAppView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AboutAppActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(view, AboutAppView.class);
            return new DaggerAboutAppComponent(appComponent, view);
        }
    }
}
