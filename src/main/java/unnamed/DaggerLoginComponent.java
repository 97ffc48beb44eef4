/*
 * Supplies a LoginActivity with its LoginPresenter. A Builder gathers the AppComponent and
 * LoginView, build() verifies both and returns a component holding them, and inject() constructs a
 * LoginModel and LoginPresenter from the AppComponent's services plus the stored view, then hands
 * the presenter to the activity.
 */
package unnamed;

import com.quaveno.net.mvp.model.LoginModel;
import com.quaveno.net.mvp.presenter.LoginPresenter;
import com.quaveno.net.mvp.ui.activity.LoginActivity;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
    private final AppComponent appComponent;
    private final LoginView view;

    private DaggerLoginComponent(AppComponent appComponent, LoginView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity target) {
        LoginModel model = new LoginModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // The presenter is built only after the model's gson and appContext fields are set, so it
        // receives a fully populated model.
        LoginPresenter presenter = new LoginPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // The activity gets the presenter only after all four of its fields are assigned above.
        target.mPresenter = presenter;
    }

    private static final class Builder implements LoginComponent.Builder {
        private AppComponent appComponent;
        private LoginView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(LoginView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LoginComponent build() {
            // build() throws IllegalStateException when either setter was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, LoginView.class);
            return new DaggerLoginComponent(appComponent, view);
        }
    }
}
