/*
 * Builds the about-app screen's component from the app component and the screen's view. inject
 * makes a new model and presenter on each call and places the presenter on the activity. The
 * builder rejects a null argument at once, and build fails if either argument was never set.
 */
package unnamed;

import com.quaveno.net.mvp.model.AboutAppModel;
import com.quaveno.net.mvp.presenter.AboutAppPresenter;
import com.quaveno.net.mvp.ui.activity.AboutAppActivity;

import dagger.internal.Preconditions;

public final class DaggerAboutAppComponent implements AboutAppComponent {
    private final AppComponent appComponent;
    private final AboutAppView view;

    private DaggerAboutAppComponent(AppComponent appComponent, AboutAppView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static AboutAppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AboutAppActivity activity) {
        // The model gets the repository manager through its constructor, then Gson and the
        // Application through fields, before it is handed to the presenter.
        AboutAppModel model = new AboutAppModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        AboutAppPresenter presenter = new AboutAppPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // This overwrites any presenter the activity already had, so injecting twice leaves only
        // the second of two separate presenters.
        activity.mPresenter = presenter;
    }

    private static final class Builder implements AboutAppComponent.Builder {
        private AppComponent appComponent;
        private AboutAppView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(AboutAppView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AboutAppComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AboutAppView.class);
            return new DaggerAboutAppComponent(appComponent, view);
        }
    }
}
