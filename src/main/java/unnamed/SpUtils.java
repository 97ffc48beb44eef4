/*
 * Stores and reads single values in a named private SharedPreferences file. put picks the typed
 * setter from the value's runtime type and saves asynchronously with apply; get picks the typed
 * getter from the default value's type; the typed getters wrap get and return the caller's default
 * when it yields null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences简单封装
 */
public final class SpUtils {

    public static void put(Context ctx, String fileName, String key, Object value) {
        //判空
        if (ctx == null) {
            // A null context makes the call do nothing.
            return;
        }
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Values of any other type are stored as their toString text, so get reads them back
            // only with a String default.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Returns null for a null context or a null default, because the default's type decides which
     * stored type is read; get(ctx, f, "n", 0) reads an int.
     */
    public static Object get(Context ctx, String fileName, String key, Object defaultValue) {
        if (ctx == null) {
            return null;
        }

        SharedPreferences sp = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            //String类型
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            //Integer类型
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            //Boolean类型
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            //Float类型
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            //Long类型
            return sp.getLong(key, (Long) defaultValue);
        } else {
            //这个else包括defaultObject为null
            return null;
        }
    }

    /**
     * Returns the default when get returns null, which covers a null context and a null default.
     */
    public static String getString(Context ctx, String fileName, String key, String defaultObject) {
        String result = (String) get(ctx, fileName, key, defaultObject);
        if (result != null) {
            return result;
        }
        return defaultObject;
    }

    public static Long getLong(Context ctx, String fileName, String key, Long defaultObject) {
        Long result = (Long) get(ctx, fileName, key, defaultObject);
        if (result != null) {
            return result;
        }
        return defaultObject;
    }

    public static Boolean getBoolean(Context ctx, String fileName, String key, Boolean defaultObject) {
        Boolean result = (Boolean) get(ctx, fileName,  key, defaultObject);
        if (result != null) {
            return result;
        }
        return defaultObject;
    }


}
