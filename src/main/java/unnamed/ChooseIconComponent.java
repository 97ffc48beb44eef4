package unnamed;

import com.quaveno.net.mvp.ui.activity.ChooseIconActivity;

/**
 * Injects ChooseIconActivity from a view plus the app component.
 */
public interface ChooseIconComponent {
    void inject(ChooseIconActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ChooseIconView view);

        ChooseIconComponent build();
    }
}
