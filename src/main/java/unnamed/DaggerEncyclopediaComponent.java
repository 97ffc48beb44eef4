/*
 * Gives the encyclopedia fragment its presenter. Setup runs in a fixed order: builder(), then both
 * setters, then build(), which fails if either value is missing. Only then can inject run,
 * creating a model backed by the repository manager and a presenter over that model and the stored
 * view, and assigning the presenter to the fragment.
 */
package unnamed;

import com.quaveno.net.mvp.model.EncyclopediaModel;
import com.quaveno.net.mvp.presenter.EncyclopediaPresenter;
import com.quaveno.net.mvp.ui.fragment.EncyclopediaFragment;

import dagger.internal.Preconditions;

public final class DaggerEncyclopediaComponent implements EncyclopediaComponent {
    private final AppComponent appComponent;
    private final EncyclopediaView view;

    private DaggerEncyclopediaComponent(AppComponent appComponent, EncyclopediaView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static EncyclopediaComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EncyclopediaFragment target) {
        // gson and the application context are set on the model right after creation, so the
        // presenter never receives a model without them.
        EncyclopediaModel model = new EncyclopediaModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.appContext = appComponent.application();
        EncyclopediaPresenter presenter = new EncyclopediaPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        target.presenter = presenter;
    }

    private static final class Builder implements EncyclopediaComponent.Builder {
        private AppComponent appComponent;
        private EncyclopediaView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(EncyclopediaView view) {
            // Returns the same builder so calls can be chained.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public EncyclopediaComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, EncyclopediaView.class);
            // The private constructor is reached only from here, after both checks pass.
            return new DaggerEncyclopediaComponent(appComponent, view);
        }
    }
}
