/*
 * Reads and writes booleans, ints and Serializable objects in one preferences file. Objects are
 * Java-serialized and stored as a Base64 string. Every read passes a fixed default to SpUtils, so
 * callers can't tell an unset key from one that holds that default: a stored -1 reads the same as
 * a missing int.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * App settings and cached values, kept in the preferences file "cache". An int that was never
 * set reads -1, a boolean false, an object null.
 */
public final class CacheUtils {
    private static final String FILE = "cache";

    public static boolean getBoolean(Context context, String key) {
        return (Boolean) SpUtils.get(context, FILE, key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SpUtils.put(context, FILE, key, value);
    }

    public static int getInt(Context context, String key) {
        return (Integer) SpUtils.get(context, FILE, key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        SpUtils.put(context, FILE, key, value);
    }

    public static void putObject(Context context, String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the encoded text on one line, and getObject must decode with the same
            // flag.
            SpUtils.put(context, FILE, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            Logger.tag("CacheUtils").printError(e);
        }
    }

    public static Object getObject(Context context, String key) {
        String value = (String) SpUtils.get(context, FILE, key, "");
        // The empty string is the unset default, so the method returns null without trying to
        // decode.
        if (value.isEmpty()) return null;
        try {
            return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP))).readObject();
        } catch (Exception e) {
            Logger.tag("CacheUtils").printError(e);
            return null;
        }
    }
}
