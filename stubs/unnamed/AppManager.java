// Stand-in for the MVPArms framework's AppManager (not served): knows the activity in front and
// starts activities from it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AppManager {
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /** From the activity in front, or from the given context as a new task. */
    public static void startActivity(Context context, Intent intent) {
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
