package unnamed;

import com.quaveno.net.mvp.ui.fragment.EncyclopediaFragment;

/**
 * Injects EncyclopediaFragment from a view plus the app component.
 */
public interface EncyclopediaComponent {
    void inject(EncyclopediaFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(EncyclopediaView view);

        EncyclopediaComponent build();
    }
}
