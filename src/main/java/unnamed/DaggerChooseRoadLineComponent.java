package unnamed;

import com.quaveno.net.mvp.model.ChooseRoadLineModel;
import com.quaveno.net.mvp.presenter.ChooseRoadLinePresenter;
import com.quaveno.net.mvp.ui.activity.ChooseRoadLineActivity;

import dagger.internal.Preconditions;

public final class DaggerChooseRoadLineComponent implements ChooseRoadLineComponent {
    private final ActivityModule appComponent;
    private final ChooseRoadLineView view;

    private DaggerChooseRoadLineComponent(ActivityModule appComponent, ChooseRoadLineView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ChooseRoadLineComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChooseRoadLineActivity target) {
        ChooseRoadLineModel model = new ChooseRoadLineModel(appComponent.repositoryManager());
        model.repositoryManager = appComponent.gson();
        model.appContext = appComponent.application();
        ChooseRoadLinePresenter presenter = new ChooseRoadLinePresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements ChooseRoadLineComponent.Builder {
        private ActivityModule appComponent;
        private ChooseRoadLineView view;

        @Override
        public Builder activityModule(ActivityModule appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ChooseRoadLineView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ChooseRoadLineComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(view, ChooseRoadLineView.class);
            return new DaggerChooseRoadLineComponent(appComponent, view);
        }
    }
}
