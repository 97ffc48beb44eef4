/*
 * Injects a SaveRoadBookPresenter into a SaveRoadBookActivity. The Builder takes an AppComponent
 * and a SaveRoadBookView, and build() returns a component only when both are set; inject() then
 * creates a SaveRoadBookModel from the AppComponent's repository manager, Gson and application,
 * constructs the presenter from that model and the view, and assigns it after setting its error
 * handler, application, app manager and image loader.
 */
package unnamed;

import com.quaveno.net.mvp.model.SaveRoadBookModel;
import com.quaveno.net.mvp.presenter.SaveRoadBookPresenter;
import com.quaveno.net.mvp.ui.activity.SaveRoadBookActivity;

import dagger.internal.Preconditions;

public final class DaggerSaveRoadBookComponent implements SaveRoadBookComponent {
    private final AppComponent appComponent;
    private final SaveRoadBookView view;

    private DaggerSaveRoadBookComponent(AppComponent appComponent, SaveRoadBookView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Each call starts a new, empty Builder.
     */
    public static SaveRoadBookComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SaveRoadBookActivity target) {
        SaveRoadBookModel model = new SaveRoadBookModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // The presenter constructor needs the model, so the model must be created and filled
        // first.
        SaveRoadBookPresenter presenter = new SaveRoadBookPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements SaveRoadBookComponent.Builder {
        private AppComponent appComponent;
        private SaveRoadBookView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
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
            // Either missing value makes build() throw IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SaveRoadBookView.class);
            return new DaggerSaveRoadBookComponent(appComponent, view);
        }
    }
}
