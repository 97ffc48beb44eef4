package unnamed;

import com.quaveno.net.mvp.ui.fragment.CenterFragment;

/**
 * Injects CenterFragment from a view plus the app component.
 */
public interface CenterComponent {
    void inject(CenterFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CenterView view);

        CenterComponent build();
    }
}
