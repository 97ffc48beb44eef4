/*
 * Injects a MyLocusPointListActivity with a MyLocusListPresenter. The Builder collects an
 * AppComponent and a MyLocusPointListView, build() requires both, and inject() builds a
 * MyLocusListModel from the AppComponent's repository manager, Gson and application, wraps it with
 * the view in the presenter and assigns the presenter to the activity.
 */
package unnamed;

import com.quaveno.net.mvp.model.MyLocusListModel;
import com.quaveno.net.mvp.presenter.MyLocusListPresenter;
import com.quaveno.net.mvp.ui.activity.MyLocusPointListActivity;

import dagger.internal.Preconditions;

public final class DaggerMyLocusPointListComponent implements MyLocusPointListComponent {
    private final AppComponent appComponent;
    /**
     * Stored as given; every presenter this component creates receives this same view instance.
     */
    private final MyLocusPointListView view;

    private DaggerMyLocusPointListComponent(AppComponent appComponent, MyLocusPointListView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyLocusPointListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyLocusPointListActivity target) {
        MyLocusListModel model = new MyLocusListModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // The presenter gets the model and view by constructor and its remaining four dependencies
        // by field assignment below.
        MyLocusListPresenter presenter = new MyLocusListPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements MyLocusPointListComponent.Builder {
        private AppComponent appComponent;
        private MyLocusPointListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once with NullPointerException, and a second call overwrites the
            // first value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MyLocusPointListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyLocusPointListComponent build() {
            // Throws IllegalStateException if a setter was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyLocusPointListView.class);
            return new DaggerMyLocusPointListComponent(appComponent, view);
        }
    }
}
