/*
 * Builds a PointListMap presenter each time get is called, from six providers. The model and view
 * go to the constructor. The error handler, Application, image loader and app manager are assigned
 * to the presenter's fields afterwards, so they are null while its constructor runs and are set
 * only once get returns. The factory just holds the providers and reads none of them until get.
 */
package unnamed;

import android.app.Application;

import com.quaveno.net.mvp.presenter.PointListMapPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the PointListMap presenter from its model and view, with the app's error handler, Application,
 * image loader and app manager.
 */
public final class PointListMapPresenterFactory implements Factory<PointListMapPresenter> {
    private final Provider<PointListMapContract> modelProvider;
    private final Provider<PointListMapView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor is private, so instances come only from create, which takes the providers in
     * the same order as the fields.
     */
    private PointListMapPresenterFactory(Provider<PointListMapContract> modelProvider, Provider<PointListMapView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
                               Provider<Application> applicationProvider, Provider<AppImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PointListMapPresenterFactory create(Provider<PointListMapContract> modelProvider, Provider<PointListMapView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
                                            Provider<Application> applicationProvider, Provider<AppImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PointListMapPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PointListMapPresenter get() {
        // The model provider is read first, then the view provider, and each call yields a new
        // presenter rather than a shared one.
        PointListMapPresenter presenter = new PointListMapPresenter(modelProvider.get(), viewProvider.get());
        // These four are assigned only after construction, so the presenter's constructor cannot
        // rely on them being set.
        presenter.errorHandler = rxErrorHandlerProvider.get();
        presenter.application = applicationProvider.get();
        presenter.imageLoader = imageLoaderProvider.get();
        presenter.appManager = appManagerProvider.get();
        return presenter;
    }
}
