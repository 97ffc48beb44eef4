/*
 * Wires the choose-road-line activity to a presenter. The builder must receive both the app
 * component and the view before build() succeeds, and the resulting component stores them
 * unchanged. inject uses them to build a model, then a presenter around that model and the view,
 * and fills in the error handler, application, app manager and image loader before setting the
 * activity's mPresenter.
 */
package unnamed;

import com.quaveno.net.mvp.model.ChooseRoadLineModel;
import com.quaveno.net.mvp.presenter.ChooseRoadLinePresenter;
import com.quaveno.net.mvp.ui.activity.ChooseRoadLineActivity;

import dagger.internal.Preconditions;

public final class DaggerChooseRoadLineComponent implements ChooseRoadLineComponent {
    private final AppComponent appComponent;
    private final ChooseRoadLineView view;

    private DaggerChooseRoadLineComponent(AppComponent appComponent, ChooseRoadLineView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ChooseRoadLineComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChooseRoadLineActivity target) {
        // The model is built from the app component's repository manager, then given gson and the
        // application context.
        ChooseRoadLineModel model = new ChooseRoadLineModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        ChooseRoadLinePresenter presenter = new ChooseRoadLinePresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements ChooseRoadLineComponent.Builder {
        private AppComponent appComponent;
        private ChooseRoadLineView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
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
            // The order of the checks decides which one is reported when both are missing: the app
            // component is checked first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ChooseRoadLineView.class);
            return new DaggerChooseRoadLineComponent(appComponent, view);
        }
    }
}
