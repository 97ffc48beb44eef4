package unnamed;

import com.quaveno.net.mvp.ui.activity.SettingsActivity;

/**
 * Injects SettingsActivity from a view plus the app component.
 */
public interface SettingsComponent {
    void inject(SettingsActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SettingsView view);

        SettingsComponent build();
    }
}
