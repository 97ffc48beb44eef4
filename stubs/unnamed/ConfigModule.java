// Stand-in for the MVPArms framework's ConfigModule (not served): an app module named in the
// manifest's meta-data that configures the framework.
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectAppLifecycles(Context context, List<AppLifecycles> lifecycles);

    void injectActivityLifecycles(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycles(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
