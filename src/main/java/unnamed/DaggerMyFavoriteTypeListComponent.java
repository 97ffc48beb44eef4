/*
 * Provides a MyFavoriteTypeListActivity with its presenter. The Builder requires an AppComponent
 * and a MyFavoriteTypeListView before build() will return a component; inject() then creates a
 * MyFavoriteTypeListModel from the AppComponent's repository manager and services, pairs it with
 * the view in a MyFavoriteTypeListPresenter and sets that on the activity. The component must be
 * built before inject() is called.
 */
package unnamed;

import com.quaveno.net.mvp.model.MyFavoriteTypeListModel;
import com.quaveno.net.mvp.presenter.MyFavoriteTypeListPresenter;
import com.quaveno.net.mvp.ui.activity.MyFavoriteTypeListActivity;

import dagger.internal.Preconditions;

public final class DaggerMyFavoriteTypeListComponent implements MyFavoriteTypeListComponent {
    private final AppComponent appComponent;
    private final MyFavoriteTypeListView view;

    private DaggerMyFavoriteTypeListComponent(AppComponent appComponent, MyFavoriteTypeListView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static MyFavoriteTypeListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyFavoriteTypeListActivity target) {
        MyFavoriteTypeListModel model = new MyFavoriteTypeListModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        // The presenter takes the model and view through its constructor, while its error handler,
        // application, app manager and image loader are set as fields right after.
        MyFavoriteTypeListPresenter presenter = new MyFavoriteTypeListPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements MyFavoriteTypeListComponent.Builder {
        private AppComponent appComponent;
        private MyFavoriteTypeListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws NullPointerException here rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MyFavoriteTypeListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyFavoriteTypeListComponent build() {
            // Throws IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyFavoriteTypeListView.class);
            return new DaggerMyFavoriteTypeListComponent(appComponent, view);
        }
    }
}
