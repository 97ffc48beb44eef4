/*
 * Wires a SettingsActivity to a SettingsPresenter. The Builder collects an AppComponent and a
 * SettingsView, build() checks both and passes them to the private constructor, and inject()
 * assembles a SettingsModel and SettingsPresenter from the AppComponent's repository manager,
 * Gson, application, error handler, app manager and image loader plus the stored view.
 */
package unnamed;

import com.quaveno.net.mvp.model.SettingsModel;
import com.quaveno.net.mvp.presenter.SettingsPresenter;
import com.quaveno.net.mvp.ui.activity.SettingsActivity;

import dagger.internal.Preconditions;

public final class DaggerSettingsComponent implements SettingsComponent {
    private final AppComponent appComponent;
    /**
     * Non-null by construction, since only build() calls the constructor after both checks.
     */
    private final SettingsView view;

    private DaggerSettingsComponent(AppComponent appComponent, SettingsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static SettingsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingsActivity target) {
        // Each inject() makes a new model and presenter, so injecting again replaces the
        // activity's presenter with a new one.
        SettingsModel model = new SettingsModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        SettingsPresenter presenter = new SettingsPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements SettingsComponent.Builder {
        private AppComponent appComponent;
        private SettingsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SettingsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SettingsComponent build() {
            // Throws IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SettingsView.class);
            return new DaggerSettingsComponent(appComponent, view);
        }
    }
}
