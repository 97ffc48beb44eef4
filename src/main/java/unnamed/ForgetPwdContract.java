package unnamed;

import com.quaveno.net.app.network.HttpResult;
import io.reactivex.Observable;

/**
 * The forget pwd model: the requests its presenter makes.
 */
public interface ForgetPwdContract {
    Observable<HttpResult<String>> requestSecurityCode(String mobile, String type);

    Observable<HttpResult<String>> resetPassword(String mobile, String securityCode, String password, String rePassword);
}
