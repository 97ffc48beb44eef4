/*
 * Logs a line under the "Activity" tag when each activity is created and when it is destroyed,
 * naming it by its simple class name. It does this only once registered with the Application, and
 * the other lifecycle events do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Logs each screen as it is created and destroyed.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.tag("Activity").print("onCreate " + activity.getClass().getSimpleName());
    }

    /**
     * These bodies stay empty only because the interface declares these callbacks without
     * defaults.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.tag("Activity").print("onDestroy " + activity.getClass().getSimpleName());
    }
}
