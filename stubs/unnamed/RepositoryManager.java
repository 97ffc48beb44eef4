// Stand-in for the MVPArms framework's RepositoryManager (not served): builds the OkHttp client
// and Retrofit from the GlobalConfigModule and hands out one Retrofit service per interface.
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * The gson argument is ignored and no Gson converter factory is added, unlike MVPArms, whose
     * client module adds one; only a retrofitConfiguration can add a converter here.
     */
    public RepositoryManager(Context context, GlobalConfigModule config, Gson gson) {
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        if (config.globalHttpHandler != null) {
            okhttp.addInterceptor(chain -> {
                Response response = chain.proceed(config.globalHttpHandler.onHttpRequestBefore(chain, chain.request()));
                String body = response.peekBody(Long.MAX_VALUE).string();
                return config.globalHttpHandler.onHttpResultResponse(body, chain, response);
            });
        }
        if (config.okhttpConfiguration != null) config.okhttpConfiguration.configOkhttp(context, okhttp);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (config.retrofitConfiguration != null) config.retrofitConfiguration.configRetrofit(context, builder);
        retrofit = builder.build();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }
}
