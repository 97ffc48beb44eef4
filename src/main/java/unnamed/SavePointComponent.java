package unnamed;

import com.quaveno.net.mvp.ui.activity.SavePointActivity;

/**
 * Injects SavePointActivity from a view plus the app component.
 */
public interface SavePointComponent {
    void inject(SavePointActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SavePointView view);

        SavePointComponent build();
    }
}
