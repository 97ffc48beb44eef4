package unnamed;

import com.quaveno.net.mvp.ui.fragment.DynamicFragment;

/**
 * Injects DynamicFragment from a view plus the app component.
 */
public interface DynamicComponent {
    void inject(DynamicFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DynamicView view);

        DynamicComponent build();
    }
}
