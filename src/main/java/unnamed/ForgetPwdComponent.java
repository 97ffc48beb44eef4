package unnamed;

import com.quaveno.net.mvp.ui.activity.ForgetPwdActivity;

/**
 * Injects ForgetPwdActivity from a view plus the app component.
 */
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ForgetPwdView view);

        ForgetPwdComponent build();
    }
}
