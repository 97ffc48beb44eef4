/*
 * Wires a RoadLineActivity to a RoadLinePresenter. A Builder accepts an AppComponent and a
 * RoadLineView, build() validates both and creates the component, and each inject() call assembles
 * a new RoadLineModel and RoadLinePresenter from the AppComponent's services and the stored view
 * and assigns the presenter to the activity.
 */
package unnamed;

import com.quaveno.net.mvp.model.RoadLineModel;
import com.quaveno.net.mvp.presenter.RoadLinePresenter;
import com.quaveno.net.mvp.ui.activity.RoadLineActivity;

import dagger.internal.Preconditions;

public final class DaggerRoadLineComponent implements RoadLineComponent {
    private final AppComponent appComponent;
    private final RoadLineView view;

    private DaggerRoadLineComponent(AppComponent appComponent, RoadLineView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Returns a fresh Builder; its setters may be called in either order before build().
     */
    public static RoadLineComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RoadLineActivity target) {
        RoadLineModel model = new RoadLineModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // Built after the model's fields are set, so it receives a fully populated model; its own
        // four dependencies are assigned next.
        RoadLinePresenter presenter = new RoadLinePresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements RoadLineComponent.Builder {
        private AppComponent appComponent;
        private RoadLineView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(RoadLineView view) {
            // NullPointerException on null; calling again replaces the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RoadLineComponent build() {
            // Throws IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RoadLineView.class);
            return new DaggerRoadLineComponent(appComponent, view);
        }
    }
}
