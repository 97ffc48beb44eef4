package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The app's one loading indicator: shown over a screen while a request runs.
 */
public enum LoadingController {
    INSTANCE;

    private ProgressDialog dialog;

    public void show(Activity activity) {
        hide();
        if (activity == null || activity.isFinishing()) return;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
