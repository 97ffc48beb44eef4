/*
 * Creates a MyInfoPresenter for a MyInfoActivity. Setting an AppComponent and a MyInfoView on the
 * Builder and calling build() yields a component; inject() uses the AppComponent to fill a new
 * MyInfoModel and MyInfoPresenter and assigns the presenter to the activity's mPresenter field.
 */
package unnamed;

import com.quaveno.net.mvp.model.MyInfoModel;
import com.quaveno.net.mvp.presenter.MyInfoPresenter;
import com.quaveno.net.mvp.ui.activity.MyInfoActivity;

import dagger.internal.Preconditions;

public final class DaggerMyInfoComponent implements MyInfoComponent {
    private final AppComponent appComponent;
    private final MyInfoView view;

    private DaggerMyInfoComponent(AppComponent appComponent, MyInfoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyInfoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyInfoActivity target) {
        // A new model and presenter are created on every inject() call; none are cached by this
        // component.
        MyInfoModel model = new MyInfoModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        MyInfoPresenter presenter = new MyInfoPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // Assigned only after every presenter field above is set.
        target.mPresenter = presenter;
    }

    private static final class Builder implements MyInfoComponent.Builder {
        private AppComponent appComponent;
        private MyInfoView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MyInfoView view) {
            // checkNotNull throws NullPointerException on null and returns the value otherwise;
            // returning this allows chained calls.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyInfoComponent build() {
            // Both checks must pass or build() throws IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyInfoView.class);
            return new DaggerMyInfoComponent(appComponent, view);
        }
    }
}
