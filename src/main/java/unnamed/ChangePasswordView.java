package unnamed;

/**
 * The change password screen as its presenter sees it.
 */
public interface ChangePasswordView extends LoadingCallback {
    void onSendCodeSuccess();

    void onChangePasswordSuccess();
}
