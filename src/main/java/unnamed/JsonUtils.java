/*
 * Serializes objects with one shared Gson instance and wraps the JSON text as an OkHttp request
 * body typed application/json with UTF-8.
 */
package unnamed;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies as JSON.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static RequestBody toRequestBody(Object value) {
        return RequestBody.create(JSON, toJson(value));
    }
}
