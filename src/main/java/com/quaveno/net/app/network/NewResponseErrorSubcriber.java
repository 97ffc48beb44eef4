package com.quaveno.net.app.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A request's observer whose errors go to the app's RxErrorHandler (a toast) unless onError is
 * overridden.
 */
public abstract class NewResponseErrorSubcriber<T> implements Observer<T> {
    private final RxErrorHandler errorHandler;

    public NewResponseErrorSubcriber(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable t) {
        if (errorHandler != null) errorHandler.handleError(t);
    }

    @Override
    public void onComplete() {
    }
}
