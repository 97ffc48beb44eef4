package com.quaveno.net.app.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.IView;

/**
 * Runs a request on the io scheduler, shows the screen's loading state meanwhile, and hands the
 * envelope's data to the main thread; an envelope with a code other than 200 becomes an
 * HttpResultException with the server's message.
 */
public final class NewRXUtils {
    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulersToData(IView view) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    if (result.getCode() != 200) throw new HttpResultException(result.getCode(), result.getMsg());
                    return result.getData();
                })
                .doFinally(view::hideLoading);
    }
}
