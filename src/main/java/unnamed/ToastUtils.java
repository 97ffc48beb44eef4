/*
 * Shows short toasts through the application context, and drops any toast requested within 1500 ms
 * of the last one shown.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static long lastToastTime;
    private static final long TOAST_THROTTLE_MS = 1500;

    public static boolean isToastThrottled() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToastTime < TOAST_THROTTLE_MS) {
            return true; // 频率太高，忽略新的 Toast
        }
        // The time is recorded only when a toast is shown. For toasts at 0, 1000 and 1600 ms, the
        // second is dropped and the third is shown.
        lastToastTime = currentTime;
        return false;
    }

    public static void showToast(Context context, String message) {
        if (!isToastThrottled()) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
