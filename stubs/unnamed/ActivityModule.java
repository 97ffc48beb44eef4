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

public class ActivityModule {
    private final Application application;
    private final GlobalConfig config;
    private final Gson gson;
    private final RepositoryHub repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final AppImageLoader imageLoader = new AppImageLoader();
    private final AppManagerHolder appManager = new AppManagerHolder();

    public ActivityModule(Application application, GlobalConfig config,
                          List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.application = application;
        this.config = config;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, gsonBuilder);
        gson = gsonBuilder.create();
        repositoryManager = new RepositoryHub(application, config, gson);
        rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManagerHolder.setCurrentActivity(activity);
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
                AppManagerHolder.setCurrentActivity(activity);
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
                if (AppManagerHolder.getCurrentActivity() == activity) AppManagerHolder.setCurrentActivity(null);
            }
        });
    }

    public Application application() {
        return application;
    }

    public Context context() {
        return application;
    }

    public GlobalConfig config() {
        return config;
    }

    public RepositoryHub repositoryManager() {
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

    public AppManagerHolder appManager() {
        return appManager;
    }
}
