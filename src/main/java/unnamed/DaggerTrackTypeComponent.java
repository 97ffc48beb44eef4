/*
 * Wires the track-type screen. A builder collects the app-wide component and the screen's view,
 * and inject builds a model and presenter from them and hands the presenter to the activity. build
 * must come after both setters, because it rejects either one being missing. The component keeps
 * both values, and each inject call creates a new model and a new presenter rather than reusing
 * earlier ones.
 */
package unnamed;

import com.quaveno.net.mvp.model.TrackTypeModel;
import com.quaveno.net.mvp.presenter.TrackTypePresenter;
import com.quaveno.net.mvp.ui.activity.TrackTypeActivity;

import dagger.internal.Preconditions;

public final class DaggerTrackTypeComponent implements TrackTypeComponent {
    private final AppComponent appComponent;
    private final TrackTypeView view;

    private DaggerTrackTypeComponent(AppComponent appComponent, TrackTypeView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static TrackTypeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TrackTypeActivity target) {
        // The model's gson and appContext are set right after construction, before the presenter
        // receives the model.
        TrackTypeModel model = new TrackTypeModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        TrackTypePresenter presenter = new TrackTypePresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        // The presenter is assigned last, so the activity only ever receives a presenter whose
        // four fields are already filled.
        target.mPresenter = presenter;
    }

    private static final class Builder implements TrackTypeComponent.Builder {
        private AppComponent appComponent;
        private TrackTypeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws here at the setter, not later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TrackTypeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public TrackTypeComponent build() {
            // This throws if appComponent was never set on the builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, TrackTypeView.class);
            return new DaggerTrackTypeComponent(appComponent, view);
        }
    }
}
