/*
 * Dagger factory that builds a new change-password presenter on each get. The model and view go to
 * the constructor, and the error handler, Application, image loader and app manager are then set
 * into fields. The constructor is private, so the graph obtains the factory through create. The
 * factory holds only providers, so nothing is built until get is called.
 */
package unnamed;

import android.app.Application;

import com.quaveno.net.mvp.presenter.ChangePasswordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the ChangePassword presenter from its model and view, with the app's error handler, Application,
 * image loader and app manager.
 */
public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
    /**
     * The model is asked for by its contract type, so the presenter receives whatever the graph
     * binds to ChangePasswordContract.
     */
    private final Provider<ChangePasswordContract> modelProvider;
    private final Provider<ChangePasswordView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    private ChangePasswordPresenterFactory(Provider<ChangePasswordContract> modelProvider, Provider<ChangePasswordView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
                               Provider<Application> applicationProvider, Provider<AppImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The providers are only stored here; none of them is called yet.
     */
    public static ChangePasswordPresenterFactory create(Provider<ChangePasswordContract> modelProvider, Provider<ChangePasswordView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
                                            Provider<Application> applicationProvider, Provider<AppImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ChangePasswordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ChangePasswordPresenter get() {
        // The four fields set below are still null while the presenter's constructor runs, so that
        // constructor must not rely on them.
        ChangePasswordPresenter presenter = new ChangePasswordPresenter(modelProvider.get(), viewProvider.get());
        presenter.errorHandler = rxErrorHandlerProvider.get();
        presenter.application = applicationProvider.get();
        presenter.imageLoader = imageLoaderProvider.get();
        presenter.appManager = appManagerProvider.get();
        return presenter;
    }
}
