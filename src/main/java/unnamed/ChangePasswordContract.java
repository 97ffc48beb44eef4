package unnamed;

import com.quaveno.net.app.network.HttpResult;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The change password model: the requests its presenter makes.
 */
public interface ChangePasswordContract {
    Observable<HttpResult<String>> requestSecurityCode(String mobile, String type);

    Observable<HttpResult<String>> resetPassword(RequestBody requestBody);
}
