package unnamed;

import com.quaveno.net.mvp.ui.activity.ChoosePointActivity;

/**
 * Injects ChoosePointActivity from a view plus the app component.
 */
public interface ChoosePointComponent {
    void inject(ChoosePointActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ChoosePointView view);

        ChoosePointComponent build();
    }
}
