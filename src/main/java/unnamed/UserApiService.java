package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's sign-in and password calls.
 */
public interface UserApiService {
    /** Sends an SMS code: type "3" to sign in, "1" to reset the password. */
    @GET("user/requestSecurityCode")
    Observable<HttpResult<String>> requestSecurityCode(@Query("mobile") String mobile, @Query("type") String type);

    @POST("user/resetPassword")
    Observable<HttpResult<String>> resetPassword(@Body RequestBody body);

    /** The token comes back in the Authorization response header. */
    @POST("user/loginByPassword")
    Observable<HttpResult<UserInfoEntity>> loginByPassword(@Body RequestBody body);

    @POST("user/loginBySms")
    Observable<HttpResult<UserInfoEntity>> loginBySms(@Body RequestBody body);
}
