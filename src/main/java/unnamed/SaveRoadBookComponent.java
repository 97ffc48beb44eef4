package unnamed;

import com.quaveno.net.mvp.ui.activity.SaveRoadBookActivity;

/**
 * Injects SaveRoadBookActivity from a view plus the app component.
 */
public interface SaveRoadBookComponent {
    void inject(SaveRoadBookActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SaveRoadBookView view);

        SaveRoadBookComponent build();
    }
}
