/*
 * Prepares the presenter for the encyclopedia dynamic fragment. Its builder accepts the app
 * component and the view, rejecting null in each setter and a missing value in build(). The built
 * component keeps just those two references. inject makes a new model and presenter on each call,
 * fills in the app-wide services and stores the presenter on the fragment.
 */
package unnamed;

import com.quaveno.net.mvp.model.EncyclopediaDynamicModel;
import com.quaveno.net.mvp.presenter.EncyclopediaDynamicPresenter;
import com.quaveno.net.mvp.ui.fragment.EncyclopediaDynamicFragment;

import dagger.internal.Preconditions;

public final class DaggerEncyclopediaDynamicComponent implements EncyclopediaDynamicComponent {
    private final AppComponent appComponent;
    private final EncyclopediaDynamicView view;

    private DaggerEncyclopediaDynamicComponent(AppComponent appComponent, EncyclopediaDynamicView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static EncyclopediaDynamicComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model is finished before it goes into the presenter constructor. The presenter's
     * remaining fields are set afterwards, and the fragment only gets the presenter at the end.
     */
    @Override
    public void inject(EncyclopediaDynamicFragment target) {
        EncyclopediaDynamicModel model = new EncyclopediaDynamicModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        EncyclopediaDynamicPresenter presenter = new EncyclopediaDynamicPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    /**
     * Mutable holder for the two inputs; each setter overwrites its field, so the last value
     * passed wins.
     */
    private static final class Builder implements EncyclopediaDynamicComponent.Builder {
        private AppComponent appComponent;
        private EncyclopediaDynamicView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(EncyclopediaDynamicView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public EncyclopediaDynamicComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, EncyclopediaDynamicView.class);
            return new DaggerEncyclopediaDynamicComponent(appComponent, view);
        }
    }
}
