package unnamed;

/**
 * The change password screen as its presenter sees it.
 */
public interface ChangePasswordView extends IView {
    void onSendCodeSuccess();

    void onChangePasswordSuccess();
}
