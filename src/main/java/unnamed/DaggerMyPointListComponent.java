/*
 * Creates the presenter for a MyPointListActivity. After an AppComponent and a MyPointListView are
 * supplied to the Builder and build() confirms both, inject() constructs a MyPointListModel over
 * the AppComponent's repository manager, sets its Gson and application context, builds a
 * MyPointListPresenter from that model and the view, and assigns it to the activity.
 */
package unnamed;

import com.quaveno.net.mvp.model.MyPointListModel;
import com.quaveno.net.mvp.presenter.MyPointListPresenter;
import com.quaveno.net.mvp.ui.activity.MyPointListActivity;

import dagger.internal.Preconditions;

public final class DaggerMyPointListComponent implements MyPointListComponent {
    private final AppComponent appComponent;
    private final MyPointListView view;

    private DaggerMyPointListComponent(AppComponent appComponent, MyPointListView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyPointListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyPointListActivity target) {
        // Each inject() call produces a new model and presenter; injecting twice replaces the
        // activity's earlier presenter.
        MyPointListModel model = new MyPointListModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        MyPointListPresenter presenter = new MyPointListPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // Set last so the presenter is fully populated before the activity can reach it.
        target.mPresenter = presenter;
    }

    private static final class Builder implements MyPointListComponent.Builder {
        private AppComponent appComponent;
        private MyPointListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MyPointListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyPointListComponent build() {
            // IllegalStateException here means appComponent() or view() was not called before
            // build().
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyPointListView.class);
            return new DaggerMyPointListComponent(appComponent, view);
        }
    }
}
