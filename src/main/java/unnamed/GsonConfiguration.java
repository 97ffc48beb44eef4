package unnamed;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * The app's Gson options: maps with object keys are written as JSON arrays of entries.
 */
public class GsonConfiguration {
    public void configGson(Context context, GsonBuilder builder) {
        builder.enableComplexMapKeySerialization();
    }
}
