// Stand-in for the MVPArms framework's AppLifecycles (not served).
package unnamed;

import android.app.Application;

public interface AppLifecycles {
    void onCreate(Application application);

    void onTerminate(Application application);
}
