package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.ThemeInfoEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The server's theme calls.
 */
public interface ThemeApiService {
    /** A theme's point (themeId). */
    @GET("theme/fetchThemeInfo")
    Observable<HttpResult<ThemeInfoEntity>> fetchThemeInfo(@QueryMap Map<String, String> params);
}
