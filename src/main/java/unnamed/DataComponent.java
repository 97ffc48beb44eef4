package unnamed;

import com.quaveno.net.mvp.ui.activity.DataActivity;

/**
 * Injects DataActivity from a view plus the app component.
 */
public interface DataComponent {
    void inject(DataActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DataView view);

        DataComponent build();
    }
}
