/*
 * Provides a PointsActivity with a PointsPresenter. The Builder requires an AppComponent and a
 * PointsView; build() checks both and passes them to the private constructor; inject() then
 * creates a PointsModel from the AppComponent's repository manager, Gson and application, builds
 * the presenter over model and view, sets its remaining dependencies and stores it on the
 * activity.
 */
package unnamed;

import com.quaveno.net.mvp.model.PointsModel;
import com.quaveno.net.mvp.presenter.PointsPresenter;
import com.quaveno.net.mvp.ui.activity.PointsActivity;

import dagger.internal.Preconditions;

public final class DaggerPointsComponent implements PointsComponent {
    private final AppComponent appComponent;
    private final PointsView view;

    /**
     * Only reachable through Builder.build(), which guarantees both arguments are non-null.
     */
    private DaggerPointsComponent(AppComponent appComponent, PointsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static PointsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PointsActivity activity) {
        // The model's constructor runs before gson and appContext are assigned.
        PointsModel model = new PointsModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        PointsPresenter presenter = new PointsPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        activity.mPresenter = presenter;
    }

    private static final class Builder implements PointsComponent.Builder {
        private AppComponent appComponent;
        private PointsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(PointsView view) {
            // Throws NullPointerException on null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PointsComponent build() {
            // Throws IllegalStateException if either value is missing.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PointsView.class);
            return new DaggerPointsComponent(appComponent, view);
        }
    }
}
