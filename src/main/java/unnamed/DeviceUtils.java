package unnamed;

import android.os.Build;

/**
 * The device's model name.
 */
public final class DeviceUtils {
    public static String getModel() {
        return Build.MODEL;
    }
}
