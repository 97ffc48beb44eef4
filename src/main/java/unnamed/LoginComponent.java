package unnamed;

import com.quaveno.net.mvp.ui.activity.LoginActivity;

/**
 * Injects LoginActivity from a view plus the app component.
 */
public interface LoginComponent {
    void inject(LoginActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LoginView view);

        LoginComponent build();
    }
}
