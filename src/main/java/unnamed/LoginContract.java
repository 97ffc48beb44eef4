/*
 * Declares the login requests: sending an SMS code, signing in by password, and signing in by SMS
 * code, which also passes the IP, UUID and device type. Each returns an Observable of the wrapped
 * server result.
 */
package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.UserInfoEntity;
import io.reactivex.Observable;

/**
 * The login model: the requests its presenter makes.
 */
public interface LoginContract {
    Observable<HttpResult<String>> requestLoginCode(String mobile, String type);

    Observable<HttpResult<UserInfoEntity>> loginByPassword(String name, String password);

    Observable<HttpResult<UserInfoEntity>> loginBySms(String mobile, String securityCode, String ip, String uuid, String deviceType);
}
