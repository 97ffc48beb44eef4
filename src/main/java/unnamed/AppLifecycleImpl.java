package unnamed;

import android.app.Application;

/**
 * App-wide start-up work: logs the start and the end of the app.
 */
public class AppLifecycleImpl implements AppLifecycles {
    @Override
    public void onCreate(Application application) {
        Logger.tag("App").print("onCreate " + application.getPackageName());
    }

    @Override
    public void onTerminate(Application application) {
        Logger.tag("App").print("onTerminate");
    }
}
