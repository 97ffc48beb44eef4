// Stand-in for UpdateAppUtils (not served): shows the update dialog; its update button hands the
// APK link to the system. It downloads nothing itself.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import unnamed.AppManager;
import unnamed.UiConfig;
import unnamed.UpdateConfig;

public class UpdateAppUtils {
    private String apkUrl;
    private String title;
    private String content;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    public static UpdateAppUtils getInstance() {
        return new UpdateAppUtils();
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * The UI config is stored but never read, so every dialog looks the same, whereas the library
     * picks its dialog layout from uiType.
     */
    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    /** Shows the dialog over the activity in front. */
    public AlertDialog update() {
        Activity activity = AppManager.getCurrentActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(!updateConfig.force)
                .setPositiveButton("更新", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))));
        if (!updateConfig.force) builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
