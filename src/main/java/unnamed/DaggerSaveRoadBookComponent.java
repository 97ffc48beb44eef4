package unnamed;

import com.quaveno.net.mvp.model.SaveRoadBookModel;
import com.quaveno.net.mvp.presenter.SaveRoadBookPresenter;
import com.quaveno.net.mvp.ui.activity.SaveRoadBookActivity;

import dagger.internal.Preconditions;

public final class DaggerSaveRoadBookComponent implements SaveRoadBookComponent {
    private final ActivityModule appComponent;
    private final SaveRoadBookView view;

    private DaggerSaveRoadBookComponent(ActivityModule appComponent, SaveRoadBookView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static SaveRoadBookComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SaveRoadBookActivity target) {
        SaveRoadBookModel model = new SaveRoadBookModel(appComponent.repositoryManager());
        model.repositoryManager = appComponent.gson();
        model.appContext = appComponent.application();
        SaveRoadBookPresenter presenter = new SaveRoadBookPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements SaveRoadBookComponent.Builder {
        private ActivityModule appComponent;
        private SaveRoadBookView view;

        @Override
        public Builder appComponent(ActivityModule appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SaveRoadBookView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SaveRoadBookComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(view, SaveRoadBookView.class);
            return new DaggerSaveRoadBookComponent(appComponent, view);
        }
    }
}
