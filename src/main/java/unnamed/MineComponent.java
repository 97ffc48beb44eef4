package unnamed;

import com.quaveno.net.mvp.ui.fragment.MineFragment;

/**
 * Injects MineFragment from a view plus the app component.
 */
public interface MineComponent {
    void inject(MineFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MineView view);

        MineComponent build();
    }
}
