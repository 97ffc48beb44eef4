/*
 * Connects a MineFragment to a MinePresenter. The Builder takes an AppComponent and a MineView,
 * build() checks both are present, and inject() creates a MineModel backed by the AppComponent's
 * repository manager, wraps it with the view in a MinePresenter, and stores the presenter in the
 * fragment's presenter field.
 */
package unnamed;

import com.quaveno.net.mvp.model.MineModel;
import com.quaveno.net.mvp.presenter.MinePresenter;
import com.quaveno.net.mvp.ui.fragment.MineFragment;

import dagger.internal.Preconditions;

public final class DaggerMineComponent implements MineComponent {
    private final AppComponent appComponent;
    private final MineView view;

    private DaggerMineComponent(AppComponent appComponent, MineView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Each call returns a new Builder, so values set on one builder never leak into another.
     */
    public static MineComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MineFragment target) {
        MineModel model = new MineModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        MinePresenter presenter = new MinePresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    private static final class Builder implements MineComponent.Builder {
        private AppComponent appComponent;
        private MineView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with NullPointerException; calling the setter again
            // replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MineView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MineComponent build() {
            // Throws IllegalStateException if the AppComponent or MineView was never supplied.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MineView.class);
            return new DaggerMineComponent(appComponent, view);
        }
    }
}
