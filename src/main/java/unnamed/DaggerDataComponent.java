/*
 * Provides the data activity with a new presenter on each inject call. A builder collects the app
 * component and the view, and build() verifies both. inject builds the model from the repository
 * manager, gives it gson and the context, wraps it with the view in a presenter, adds the shared
 * services and stores the presenter.
 */
package unnamed;

import com.quaveno.net.mvp.model.DataModel;
import com.quaveno.net.mvp.presenter.DataPresenter;
import com.quaveno.net.mvp.ui.activity.DataActivity;

import dagger.internal.Preconditions;

public final class DaggerDataComponent implements DataComponent {
    private final AppComponent appComponent;
    private final DataView view;

    private DaggerDataComponent(AppComponent appComponent, DataView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static DataComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DataActivity target) {
        DataModel model = new DataModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // The presenter takes the already filled model and the view held since build().
        DataPresenter presenter = new DataPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements DataComponent.Builder {
        private AppComponent appComponent;
        private DataView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DataView view) {
            // Null is refused here, so a component can never hold a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DataComponent build() {
            // Only a missing call is caught here; a null argument would have thrown in its setter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, DataView.class);
            return new DaggerDataComponent(appComponent, view);
        }
    }
}
