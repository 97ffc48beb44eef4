/*
 * Scales dp by the screen density and rounds to the nearest pixel: 10 dp at density 2.75 gives
 * 27.5 + 0.5, which truncates to 28.
 */
package unnamed;

import android.content.Context;

/**
 * Density-independent pixels to pixels.
 */
public final class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
