package unnamed;

import android.content.Intent;

/**
 * Lets a web page's file input start the file picker from the screen that shows the page; that
 * screen registers itself as the callback.
 */
public final class ActivityStarter {
    public interface Callback {
        void startForResult(Intent intent);
    }

    private static Callback callback;

    public static void setCallback(Callback callback) {
        ActivityStarter.callback = callback;
    }

    public static void startForResult(Intent intent) {
        if (callback != null) callback.startForResult(intent);
    }
}
