/*
 * Sets up the app's networking framework and registers its lifecycle callbacks. applyOptions fills
 * the shared GlobalConfigModule builder with the base host, JSON setup, a thread pool, the HTTP
 * hook that adds headers and reads every response, the error listener and the Retrofit, OkHttp and
 * RxCache tweaks. Each inject method appends one callback object to the list it is given.
 */
package com.quaveno.net.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.quaveno.net.app.network.ResponseConverterFactory;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import unnamed.AppLifecycles;
import unnamed.ActivityLifecycleCallbacksImpl;
import unnamed.AppLifecycleImpl;
import unnamed.ConfigModule;
import unnamed.FragmentLifecycleCallbacksImpl;
import unnamed.GlobalConfigModule;
import unnamed.GsonConfiguration;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Relative request paths resolve against this host (the setting quaveno.baseUrl points runs
        // and tests at another). RetrofitUrlManager, attached below, can point individual requests
        // at another host.
        builder.baseUrl(System.getProperty("quaveno.baseUrl", "https://app.quaveno.com/"))
                .gsonConfiguration(new GsonConfiguration())
                .executorService(Executors.newCachedThreadPool())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())//用来处理http响应错误回调
                .retrofitConfiguration((appContext, retrofitBuilder) -> {
                        //注册格式转换器
                    retrofitBuilder.addConverterFactory(ResponseConverterFactory.create());
                })
                .okhttpConfiguration((appContext, okhttpBuilder) -> {
                    //这里可以配置一些okhttp的功能
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    // Both managers hook into this OkHttp builder, so they must be attached here,
                    // before the client is built; otherwise progress reports and per-request host
                    // switching would not see the traffic.
                    ProgressManager.getInstance().with(okhttpBuilder);//让框架支持下载进度
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);//让框架支持多 BaseUrl
                })
                .rxCacheConfiguration((appContext, rxCacheBuilder) -> {
                    // When the loader cannot fetch fresh data, for example while offline, RxCache
                    // returns the expired cached copy instead of an error.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                })
        ;
    }

    /**
     * Callbacks are appended with add, never set, so entries already in the list stay registered.
     */
    @Override
    public void injectFragmentLifecycles(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycles(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycles(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

}
