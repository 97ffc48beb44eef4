/*
 * Supplies the choose-icon activity with a presenter. The builder gathers an app component and a
 * view, and build() refuses to finish without both. inject then creates a new model, copies gson
 * and the application context into it, builds the presenter on that model and view, adds four
 * app-wide services, and stores the result in the activity's mPresenter.
 */
package unnamed;

import com.quaveno.net.mvp.model.ChooseIconModel;
import com.quaveno.net.mvp.presenter.ChooseIconPresenter;
import com.quaveno.net.mvp.ui.activity.ChooseIconActivity;

import dagger.internal.Preconditions;

public final class DaggerChooseIconComponent implements ChooseIconComponent {
    private final AppComponent appComponent;
    private final ChooseIconView view;

    private DaggerChooseIconComponent(AppComponent appComponent, ChooseIconView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static ChooseIconComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChooseIconActivity target) {
        ChooseIconModel model = new ChooseIconModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        ChooseIconPresenter presenter = new ChooseIconPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // Each inject call replaces whatever presenter the activity held with a new one.
        target.mPresenter = presenter;
    }

    private static final class Builder implements ChooseIconComponent.Builder {
        private AppComponent appComponent;
        private ChooseIconView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null right away, so a bad argument fails here rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ChooseIconView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ChooseIconComponent build() {
            // Both fields must be set before a component exists; a missing one throws here.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ChooseIconView.class);
            return new DaggerChooseIconComponent(appComponent, view);
        }
    }
}
