package unnamed;

import com.quaveno.net.mvp.model.entity.UserInfoEntity;

/**
 * The login screen as its presenter sees it.
 */
public interface LoginView extends IView {
    void onSmsSent();

    void onLoginSuccess(UserInfoEntity userInfoEntity);

    void showError(Throwable throwable);
}
