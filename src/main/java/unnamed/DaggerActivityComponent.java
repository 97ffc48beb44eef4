/*
 * Implements the shared injector for six screens, using one app component and one stored view.
 * Each inject builds a fresh model over the repository manager, sets its Gson and Application, and
 * builds the presenter from that model and the view cast to the screen's view type. It then sets
 * the presenter's error handler, Application, app manager and image loader and gives the presenter
 * to the activity. Every view overload writes the same field, so a component built for one screen
 * works only for that screen's inject.
 */
package unnamed;

import com.quaveno.net.mvp.model.ChooseRoadLineTypeModel;
import com.quaveno.net.mvp.model.MainModel;
import com.quaveno.net.mvp.model.MyLocusTypeModel;
import com.quaveno.net.mvp.model.MyPointTypeModel;
import com.quaveno.net.mvp.model.RoadLineListModel;
import com.quaveno.net.mvp.model.RoadLineMapModel;
import com.quaveno.net.mvp.presenter.ChoosePointTypePresenter;
import com.quaveno.net.mvp.presenter.MainPresenter;
import com.quaveno.net.mvp.presenter.MyLocusTypePresenter;
import com.quaveno.net.mvp.presenter.MyPointTypePresenter;
import com.quaveno.net.mvp.presenter.RoadLineListPresenter;
import com.quaveno.net.mvp.presenter.RoadLineMapPresenter;
import com.quaveno.net.mvp.ui.activity.ChoosePointTypeActivity;
import com.quaveno.net.mvp.ui.activity.MainActivity;
import com.quaveno.net.mvp.ui.activity.MyLocusTypeActivity;
import com.quaveno.net.mvp.ui.activity.MyPointTypeActivity;
import com.quaveno.net.mvp.ui.activity.RoadLineListActivity;
import com.quaveno.net.mvp.ui.activity.RoadLineMapActivity;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
    private final AppComponent appComponent;
    /**
     * The view is held as the common IView type because the builder accepts six view types, and
     * each inject recovers the concrete type with a cast.
     */
    private final IView view;

    private DaggerActivityComponent(AppComponent appComponent, IView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    /**
     * Each call returns a new builder, so no state is shared between components.
     */
    public static ActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity activity) {
        MainModel model = new MainModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // The cast throws ClassCastException if the component was built with another screen's
        // view, for example a RoadLineListView passed before this MainActivity inject.
        MainPresenter presenter = new MainPresenter(model, (MainView) view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // mPresenter is assigned last, so the activity receives a presenter with all its fields
        // already set.
        activity.mPresenter = presenter;
    }

    @Override
    public void inject(RoadLineListActivity activity) {
        RoadLineListModel model = new RoadLineListModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // The steps are the same as in the MainActivity inject; only the model, presenter and view
        // types differ.
        RoadLineListPresenter presenter = new RoadLineListPresenter(model, (RoadLineListView) view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        activity.mPresenter = presenter;
    }

    @Override
    public void inject(MyLocusTypeActivity activity) {
        MyLocusTypeModel model = new MyLocusTypeModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // Only a component built with a MyLocusTypeView gets past this cast.
        MyLocusTypePresenter presenter = new MyLocusTypePresenter(model, (MyLocusTypeView) view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        activity.mPresenter = presenter;
    }

    @Override
    public void inject(RoadLineMapActivity activity) {
        RoadLineMapModel model = new RoadLineMapModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        RoadLineMapPresenter presenter = new RoadLineMapPresenter(model, (RoadLineMapView) view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        activity.mPresenter = presenter;
    }

    @Override
    public void inject(MyPointTypeActivity activity) {
        MyPointTypeModel model = new MyPointTypeModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // Only a component built with a MyPointTypeView gets past this cast.
        MyPointTypePresenter presenter = new MyPointTypePresenter(model, (MyPointTypeView) view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        activity.mPresenter = presenter;
    }

    @Override
    public void inject(ChoosePointTypeActivity activity) {
        // This screen's presenter is built over ChooseRoadLineTypeModel, so changes to that model
        // also reach this screen.
        ChooseRoadLineTypeModel model = new ChooseRoadLineTypeModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        ChoosePointTypePresenter presenter = new ChoosePointTypePresenter(model, (ChoosePointTypeView) view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        activity.mPresenter = presenter;
    }

    private static final class Builder implements ActivityComponent.Builder {
        private AppComponent appComponent;
        /**
         * One slot serves all six view overloads, and a later view call replaces an earlier one.
         */
        private IView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws right away on null, so a missing argument shows up where it was
            // passed and not later in inject.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MainView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder view(RoadLineListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder view(MyLocusTypeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder view(RoadLineMapView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder view(MyPointTypeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder view(ChoosePointTypeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // build fails with an IllegalStateException when the app component or a view was never
            // set. The kind of view is not checked, so a mismatch only shows up as the cast error
            // in inject.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IView.class);
            return new DaggerActivityComponent(appComponent, view);
        }
    }
}
