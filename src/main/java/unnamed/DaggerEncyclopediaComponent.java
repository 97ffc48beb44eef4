package unnamed;

import com.quaveno.net.mvp.model.EncyclopediaModel;
import com.quaveno.net.mvp.presenter.EncyclopediaPresenter;
import com.quaveno.net.mvp.ui.fragment.EncyclopediaFragment;

import dagger.internal.Preconditions;

public final class DaggerEncyclopediaComponent implements EncyclopediaComponent {
    private final ActivityModule appComponent;
    private final EncyclopediaView view;

    private DaggerEncyclopediaComponent(ActivityModule appComponent, EncyclopediaView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static EncyclopediaComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EncyclopediaFragment target) {
        EncyclopediaModel model = new EncyclopediaModel(appComponent.repositoryManager());
        model.repositoryManager = appComponent.gson();
        model.appContext = appComponent.application();
        EncyclopediaPresenter presenter = new EncyclopediaPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    private static final class Builder implements EncyclopediaComponent.Builder {
        private ActivityModule appComponent;
        private EncyclopediaView view;

        @Override
        public Builder activityModule(ActivityModule appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(EncyclopediaView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public EncyclopediaComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(view, EncyclopediaView.class);
            return new DaggerEncyclopediaComponent(appComponent, view);
        }
    }
}
