package unnamed;

/**
 * The forget pwd screen as its presenter sees it.
 */
public interface ForgetPwdView extends IView {
    void onSmsSent();

    void onResetSuccess();

    void handleError(Throwable e);
}
