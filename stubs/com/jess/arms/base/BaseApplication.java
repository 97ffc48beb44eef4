// Stand-in for the MVPArms framework's BaseApplication (com.jess.arms, not served): reads the
// ConfigModules named in the manifest's meta-data, builds the app component from them and
// registers their lifecycle callbacks.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityModule;
import unnamed.AppLifecycle;
import unnamed.ConfigModule;
import unnamed.GlobalConfig;

public class BaseApplication extends Application {
    private ActivityModule appComponent;
    private final List<AppLifecycle> appLifecycles = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfig.Builder builder = new GlobalConfig.Builder();
        List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        List<androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : configModules()) {
            module.applyOptions(this, builder);
            module.injectAppLifecycles(this, appLifecycles);
            module.injectActivityLifecycles(this, activityLifecycles);
            module.injectFragmentLifecycles(this, fragmentLifecycles);
        }
        appComponent = new ActivityModule(this, builder.build(), fragmentLifecycles);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    public ActivityModule getAppComponent() {
        return appComponent;
    }

    /** The classes named by meta-data entries whose value is "ConfigModule". */
    private List<ConfigModule> configModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) return modules;
            for (String key : metaData.keySet()) {
                if ("ConfigModule".equals(metaData.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load ConfigModule", e);
        }
        return modules;
    }
}
