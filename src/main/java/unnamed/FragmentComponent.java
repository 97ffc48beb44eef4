package unnamed;

import com.quaveno.net.mvp.ui.fragment.NavigationFragment;

/**
 * Injects NavigationFragment from a view plus the app component.
 */
public interface FragmentComponent {
    void inject(NavigationFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(NavigationView view);

        FragmentComponent build();
    }
}
