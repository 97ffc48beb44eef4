// Stand-in for the MVPArms framework's BaseApplication (com.jess.arms, not served): reads the
// ConfigModules named in the manifest's meta-data, builds the app component from them and
// registers their lifecycle callbacks.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AppLifecycles;
import unnamed.ConfigModule;
import unnamed.GlobalConfigModule;

public class BaseApplication extends Application {
    private AppComponent appComponent;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        List<androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : configModules()) {
            module.applyOptions(this, builder);
            module.injectAppLifecycles(this, appLifecycles);
            module.injectActivityLifecycles(this, activityLifecycles);
            module.injectFragmentLifecycles(this, fragmentLifecycles);
        }
        appComponent = new AppComponent(this, builder.build(), fragmentLifecycles);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        // Only onCreate and onTerminate reach the AppLifecycles here; MVPArms's delegate also
        // calls attachBaseContext on them first.
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    public AppComponent getAppComponent() {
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
