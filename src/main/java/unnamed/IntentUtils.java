package unnamed;

import android.content.Intent;

/**
 * Checks an intent before a screen is started with it.
 */
public final class IntentUtils {
    public static Intent checkNotNull(Intent intent) {
        if (intent == null) throw new NullPointerException("intent is null");
        return intent;
    }
}
