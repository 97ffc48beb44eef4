// Stand-in for the MVPArms framework's AppComponent (not served): the app-wide objects that the
// screens' components hand to their models and presenters.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike MVPArms, where AppComponent is a Dagger component interface fed by modules, this stub is
 * a plain class that builds its own Gson, RepositoryManager and RxErrorHandler in the constructor
 * and registers the activity lifecycle callbacks itself. It has no accessor for an OkHttpClient or
 * a cache directory, both of which MVPArms's component provides.
 */
public class AppComponent {
    private final Application application;
    private final GlobalConfigModule config;
    private final Gson gson;
    private final RepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final AppImageLoader imageLoader = new AppImageLoader();
    private final AppManager appManager = new AppManager();

    public AppComponent(Application application, GlobalConfigModule config,
                          List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.application = application;
        this.config = config;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, gsonBuilder);
        gson = gsonBuilder.create();
        repositoryManager = new RepositoryManager(application, config, gson);
        rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.setCurrentActivity(activity);
                if (activity instanceof FragmentActivity) {
                    for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                        ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppManager.setCurrentActivity(activity);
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
                if (AppManager.getCurrentActivity() == activity) AppManager.setCurrentActivity(null);
            }
        });
    }

    public Application application() {
        return application;
    }

    public Context context() {
        return application;
    }

    public GlobalConfigModule config() {
        return config;
    }

    public RepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public Gson gson() {
        return gson;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public AppImageLoader imageLoader() {
        return imageLoader;
    }

    public AppManager appManager() {
        return appManager;
    }
}
