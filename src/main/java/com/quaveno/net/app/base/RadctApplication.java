package com.quaveno.net.app.base;

import android.app.Application;

import com.jess.arms.base.BaseApplication;

/**
 * The app's Application; the framework loads GlobalConfiguration from the manifest when it starts.
 */
public class RadctApplication extends BaseApplication {
    private static RadctApplication application;

    @Override
    public void onCreate() {
        application = this;
        super.onCreate();
    }

    public static Application getApplication() {
        return application;
    }
}
