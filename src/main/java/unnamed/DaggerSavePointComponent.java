/*
 * Supplies a SavePointActivity with its presenter. The Builder collects an AppComponent and a
 * SavePointView and build() refuses to create the component unless both are present; inject() then
 * builds a SavePointModel backed by the AppComponent's repository manager, gives it Gson and the
 * application, and creates a SavePointPresenter over that model and the view for the activity.
 */
package unnamed;

import com.quaveno.net.mvp.model.SavePointModel;
import com.quaveno.net.mvp.presenter.SavePointPresenter;
import com.quaveno.net.mvp.ui.activity.SavePointActivity;

import dagger.internal.Preconditions;

public final class DaggerSavePointComponent implements SavePointComponent {
    private final AppComponent appComponent;
    /**
     * Shared by every presenter this component creates.
     */
    private final SavePointView view;

    private DaggerSavePointComponent(AppComponent appComponent, SavePointView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static SavePointComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SavePointActivity target) {
        // Fresh model and presenter each call; nothing is cached between inject() calls.
        SavePointModel model = new SavePointModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        SavePointPresenter presenter = new SavePointPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements SavePointComponent.Builder {
        private AppComponent appComponent;
        private SavePointView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SavePointView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SavePointComponent build() {
            // Throws IllegalStateException when appComponent() or view() was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SavePointView.class);
            return new DaggerSavePointComponent(appComponent, view);
        }
    }
}
