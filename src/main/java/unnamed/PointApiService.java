package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.IconEntity;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeAllEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.mvp.model.entity.UpdateInfoEntity;
import com.quaveno.net.mvp.model.entity.WayPointEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The server's calls for points, categories, road books, icons, waypoint kinds and updates.
 */
public interface PointApiService {
    /** The latest version of the app (type 1: Android). */
    @GET("app/checkUpdate")
    Observable<HttpResult<UpdateInfoEntity>> checkUpdate(@Query("type") int type, @Query("versionName") String versionName);

    @GET("point/loadWayPointPage")
    Observable<HttpResult<List<WayPointEntity>>> loadWayPointPage(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    @GET("point/loadIconPage")
    Observable<HttpResult<List<IconEntity>>> loadIconPage(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /** The user's point categories of a road-line type. */
    @GET("point/getPointTypes")
    Observable<HttpResult<List<PointTypeEntity>>> getPointTypes(@Query("userId") String userId, @Query("typeId") int typeId);

    /** Uploads a category with its points; the answer is the server's copy. */
    @POST("point/uploadType")
    Observable<HttpResult<PointTypeAllEntity>> uploadType(@Body RequestBody body);

    @POST("point/renameType")
    Observable<HttpResult<String>> renameType(@Body RequestBody body);

    @POST("point/deleteTypes")
    Observable<HttpResult<String>> deleteTypes(@Body RequestBody body);

    /** The points of a category. */
    @GET("point/getPointList")
    Observable<HttpResult<List<PointEntity>>> getPointList(@Query("cateId") int cateId);

    @GET("point/getPoints")
    Observable<HttpResult<List<PointEntity>>> getPoints(@Query("cateId") int cateId, @Query("page") int page, @Query("limit") int limit);

    @POST("point/addPoint")
    Observable<HttpResult<PointEntity>> addPoint(@Body String pointJson);

    @POST("point/renamePoint")
    Observable<HttpResult<String>> renamePoint(@Body String json);

    @POST("point/deletePoints")
    Observable<HttpResult<String>> deletePoints(@Body RequestBody body);

    /** Uploads a photo (part "imageFile"); the answer is its URL. */
    @Multipart
    @POST("file/uploadImage")
    Call<HttpResult<String>> uploadImage(@Part MultipartBody.Part file);

    @GET("roadbook/getRoadBookList")
    Observable<HttpResult<List<RoadBookEntity>>> getRoadBookList(@Query("userId") String userId, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    @GET("roadbook/getRoadBook")
    Observable<HttpResult<RoadBookEntity>> getRoadBook(@Query("roadbookId") int roadbookId);

    /** Uploads a road book; the answer is the server's copy. */
    @POST("roadbook/uploadRoadBook")
    Observable<HttpResult<RoadBookEntity>> uploadRoadBook(@Body String roadBookJson);

    @POST("roadbook/deleteRoadBooks")
    Observable<HttpResult<String>> deleteRoadBooks(@Body String json);
}
