package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into a view with Glide, showing the placeholder (if not 0) meanwhile.
 */
public final class ImageLoader {
    public static void load(ImageView view, String url, int placeholder) {
        if (placeholder != 0) {
            Glide.with(view).load(url).placeholder(placeholder).into(view);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }
}
