package unnamed;

import com.quaveno.net.mvp.ui.activity.ChangePasswordActivity;

/**
 * Injects ChangePasswordActivity from a view plus the app component.
 */
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ChangePasswordView view);

        ChangePasswordComponent build();
    }
}
