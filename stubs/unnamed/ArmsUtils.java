// Stand-in for the MVPArms framework's ArmsUtils (not served): starts a screen from the one in
// front.
package unnamed;

import android.content.Intent;

import com.quaveno.net.app.base.RadctApplication;

public final class ArmsUtils {
    public static void startActivity(Intent intent) {
        AppManager.startActivity(RadctApplication.getApplication(), intent);
    }
}
