// Stand-in for the MVPArms framework's GlobalConfigModule (not served): the options a
// ConfigModule sets for the network layer.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class GlobalConfigModule {
    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    public String baseUrl;
    public GsonConfiguration gsonConfiguration;
    public ExecutorService executorService;
    public GlobalHttpHandler globalHttpHandler;
    public ResponseErrorListener responseErrorListener;
    public RetrofitConfiguration retrofitConfiguration;
    public OkhttpConfiguration okhttpConfiguration;
    public RxCacheConfiguration rxCacheConfiguration;

    /**
     * build() returns the same object each time, unlike MVPArms, which creates a new module on
     * each build; setters called after build change a module already built. baseUrl has no empty
     * check here, unlike MVPArms, which throws.
     */
    public static class Builder {
        private final GlobalConfigModule config = new GlobalConfigModule();

        public Builder baseUrl(String baseUrl) {
            config.baseUrl = baseUrl;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            config.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            config.executorService = executorService;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            config.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            config.responseErrorListener = listener;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            config.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            config.okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            config.rxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return config;
        }
    }
}
