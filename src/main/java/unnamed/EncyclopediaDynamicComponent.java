package unnamed;

import com.quaveno.net.mvp.ui.fragment.EncyclopediaDynamicFragment;

/**
 * Injects EncyclopediaDynamicFragment from a view plus the app component.
 */
public interface EncyclopediaDynamicComponent {
    void inject(EncyclopediaDynamicFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(EncyclopediaDynamicView view);

        EncyclopediaDynamicComponent build();
    }
}
