package unnamed;

import com.quaveno.net.mvp.ui.activity.MyInfoActivity;

/**
 * Injects MyInfoActivity from a view plus the app component.
 */
public interface MyInfoComponent {
    void inject(MyInfoActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyInfoView view);

        MyInfoComponent build();
    }
}
