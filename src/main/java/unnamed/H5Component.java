package unnamed;

import com.quaveno.net.mvp.ui.activity.H5Activity;

/**
 * Injects H5Activity from a view plus the app component.
 */
public interface H5Component {
    void inject(H5Activity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(H5View view);

        H5Component build();
    }
}
