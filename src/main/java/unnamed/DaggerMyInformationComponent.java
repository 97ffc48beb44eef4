/*
 * Wires a MyInformationActivity to a MyInformationPresenter. A Builder takes the AppComponent and
 * the screen's MyInformationView, build() enforces that both were given, and inject() assembles a
 * MyInformationModel from the AppComponent's repository manager, Gson and application, then a
 * presenter over that model and the view, which is stored on the activity.
 */
package unnamed;

import com.quaveno.net.mvp.model.MyInformationModel;
import com.quaveno.net.mvp.presenter.MyInformationPresenter;
import com.quaveno.net.mvp.ui.activity.MyInformationActivity;

import dagger.internal.Preconditions;

public final class DaggerMyInformationComponent implements MyInformationComponent {
    private final AppComponent appComponent;
    /**
     * Never null once constructed, because build() checks it and the setter rejects null.
     */
    private final MyInformationView view;

    private DaggerMyInformationComponent(AppComponent appComponent, MyInformationView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Every call returns a separate Builder.
     */
    public static MyInformationComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyInformationActivity target) {
        // Model first, then presenter: the presenter constructor needs the model instance, so this
        // order cannot be swapped.
        MyInformationModel model = new MyInformationModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        MyInformationPresenter presenter = new MyInformationPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements MyInformationComponent.Builder {
        private AppComponent appComponent;
        private MyInformationView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MyInformationView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyInformationComponent build() {
            // Throws IllegalStateException for whichever required value was never set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyInformationView.class);
            return new DaggerMyInformationComponent(appComponent, view);
        }
    }
}
