/*
 * Builds a LocusPointListMapPresenter for a LocusPointListMapActivity. The builder collects an
 * AppComponent and a LocusPointListMapView, build() refuses to continue unless both were supplied,
 * and inject() uses them to create a fresh model and presenter and store the presenter on the
 * activity. Calls run as builder(), both setters in either order, build(), then inject().
 */
package unnamed;

import com.quaveno.net.mvp.model.LocusPointListMapModel;
import com.quaveno.net.mvp.presenter.LocusPointListMapPresenter;
import com.quaveno.net.mvp.ui.activity.LocusPointListMapActivity;

import dagger.internal.Preconditions;

public final class DaggerLocusPointListMapComponent implements LocusPointListMapComponent {
    private final AppComponent appComponent;
    private final LocusPointListMapView view;

    private DaggerLocusPointListMapComponent(AppComponent appComponent, LocusPointListMapView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static LocusPointListMapComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LocusPointListMapActivity target) {
        // Each inject() call makes a new model and presenter, but every presenter gets the same
        // stored view instance.
        LocusPointListMapModel model = new LocusPointListMapModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        LocusPointListMapPresenter presenter = new LocusPointListMapPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.mPresenter = presenter;
    }

    private static final class Builder implements LocusPointListMapComponent.Builder {
        private AppComponent appComponent;
        private LocusPointListMapView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on null and otherwise returns its argument,
            // so a null fails here rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(LocusPointListMapView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LocusPointListMapComponent build() {
            // Throws IllegalStateException if appComponent() or view() was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, LocusPointListMapView.class);
            return new DaggerLocusPointListMapComponent(appComponent, view);
        }
    }
}
