/*
 * Supplies the ForgetPwd activity with its presenter. Creating the component needs builder(), both
 * setters and build(), which checks that each value is set. The component then holds the app
 * component and the view for its whole life. inject uses them each time to assemble a new model
 * and presenter, store the shared services on the presenter and assign it to mPresenter.
 */
package unnamed;

import com.quaveno.net.mvp.model.ForgetPwdModel;
import com.quaveno.net.mvp.presenter.ForgetPwdPresenter;
import com.quaveno.net.mvp.ui.activity.ForgetPwdActivity;

import dagger.internal.Preconditions;

public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
    private final AppComponent appComponent;
    private final ForgetPwdView view;

    private DaggerForgetPwdComponent(AppComponent appComponent, ForgetPwdView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ForgetPwdComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Reads the application twice, once for the model's context and once for the presenter.
     */
    @Override
    public void inject(ForgetPwdActivity target) {
        ForgetPwdModel model = new ForgetPwdModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        ForgetPwdPresenter presenter = new ForgetPwdPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements ForgetPwdComponent.Builder {
        private AppComponent appComponent;
        private ForgetPwdView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ForgetPwdView view) {
            // The setter throws on null, so build() can only fail when a setter was skipped.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ForgetPwdComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ForgetPwdView.class);
            // Each build call gives a new component holding the current builder values.
            return new DaggerForgetPwdComponent(appComponent, view);
        }
    }
}
