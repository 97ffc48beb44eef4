package unnamed;

import com.quaveno.net.mvp.model.EncyclopediaDynamicModel;
import com.quaveno.net.mvp.presenter.EncyclopediaDynamicPresenter;
import com.quaveno.net.mvp.ui.fragment.EncyclopediaDynamicFragment;

import dagger.internal.Preconditions;

public final class DaggerEncyclopediaDynamicComponent implements EncyclopediaDynamicComponent {
    private final ActivityModule appComponent;
    private final EncyclopediaDynamicView view;

    private DaggerEncyclopediaDynamicComponent(ActivityModule appComponent, EncyclopediaDynamicView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static EncyclopediaDynamicComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EncyclopediaDynamicFragment target) {
        EncyclopediaDynamicModel model = new EncyclopediaDynamicModel(appComponent.repositoryManager());
        model.repositoryManager = appComponent.gson();
        model.appContext = appComponent.application();
        EncyclopediaDynamicPresenter presenter = new EncyclopediaDynamicPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    private static final class Builder implements EncyclopediaDynamicComponent.Builder {
        private ActivityModule appComponent;
        private EncyclopediaDynamicView view;

        @Override
        public Builder activityModule(ActivityModule appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(EncyclopediaDynamicView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public EncyclopediaDynamicComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(view, EncyclopediaDynamicView.class);
            return new DaggerEncyclopediaDynamicComponent(appComponent, view);
        }
    }
}
