package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;
import com.quaveno.net.mvp.model.entity.FavoriteDetailEntity;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;
import com.quaveno.net.mvp.model.entity.Ht2Entity;
import com.quaveno.net.mvp.model.entity.HtEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The server's articles, favourites and profile calls.
 */
public interface ApiService {
    /** The columns of the center tab. */
    @GET("article/loadHtEntities")
    Observable<HttpResult<List<HtEntity>>> loadHtEntities(@QueryMap Map<String, String> params);

    /** The categories of a column (columnId). */
    @GET("article/loadEncyclopediaList")
    Observable<HttpResult<List<HtEntity>>> loadEncyclopediaList(@QueryMap Map<String, String> params);

    /** The themes of a category (typeId). */
    @GET("article/loadDynamicList")
    Observable<HttpResult<List<Ht2Entity>>> loadDynamicList(@QueryMap Map<String, String> params);

    /** Articles whose title holds the given title, a page at a time. */
    @GET("article/searchArticles")
    Observable<HttpResult<ArticleListEntity>> searchArticles(@QueryMap Map<String, String> params);

    /** The user's favourite categories of a kind (collectType), sorted by sort. */
    @GET("favorite/loadFavoriteTypeList")
    Observable<HttpResult<List<FavoriteEntity>>> loadFavoriteTypeList(@QueryMap Map<String, String> params);

    /** The favourites of a category (categoryId). */
    @GET("favorite/loadFavoriteDetail")
    Observable<HttpResult<FavoriteDetailEntity>> loadFavoriteDetail(@QueryMap Map<String, String> params);

    @POST("favorite/deleteCollectCategories")
    Observable<HttpResult<String>> deleteCollectCategories(@Body RequestBody body);

    @POST("favorite/renameCollectCategory")
    Observable<HttpResult<String>> renameCollectCategory(@Body RequestBody body);

    @POST("user/modifyUserInfo")
    Observable<HttpResult<String>> modifyUserInfo(@Body RequestBody body);
}
