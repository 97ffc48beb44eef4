/*
 * Keeps the signed-in user's token, user id and profile JSON in the shared-preferences file
 * "user", using the running application as context. A user counts as signed in once setUserId has
 * stored a non-empty id. clearUser wipes the whole file, token included.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.quaveno.net.app.base.RadctApplication;
import com.quaveno.net.mvp.model.entity.UserInfoEntity;

/**
 * The signed-in user: token, user id and profile, kept in the preferences file "user".
 */
public final class UserSession {
    private static final String FILE = "user";

    private static Context context() {
        return RadctApplication.getApplication();
    }

    private static String get(String key) {
        // An unset key reads as the default empty string, which isLoggedIn treats as signed out.
        return (String) SpUtils.get(context(), FILE, key, "");
    }

    /** Never null: OkHttp refuses a null header value. */
    public static String getToken() {
        return get("token");
    }

    public static void saveToken(String token) {
        SpUtils.put(context(), FILE, "token", token);
    }

    public static String getUserId() {
        return get("userId");
    }

    public static void setUserId(String userId) {
        SpUtils.put(context(), FILE, "userId", userId);
    }

    public static boolean isLoggedIn() {
        return !get("userId").isEmpty();
    }

    public static UserInfoEntity getUserInfo(Context context) {
        String json = (String) SpUtils.get(context, FILE, "userInfo", "");
        // An empty stored profile gives null; otherwise Gson rebuilds the entity from the saved
        // JSON.
        return json.isEmpty() ? null : new Gson().fromJson(json, UserInfoEntity.class);
    }

    public static void saveUserInfo(Context context, UserInfoEntity userInfo) {
        SpUtils.put(context, FILE, "userInfo", new Gson().toJson(userInfo));
    }

    public static void clearUser(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
