/*
 * Static helpers that read the app's version name, the device's first non-loopback IPv4 address
 * and a per-install random id, and that hide the soft keyboard. Each lookup returns an empty
 * string instead of throwing when it fails. The id is kept through SpUtils in the "device" file,
 * so later calls read back the stored value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Facts about the app and the device that the requests carry.
 */
public final class AppUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure, for example the package not being found, gives "" instead of an
            // exception.
            return "";
        }
    }

    /** The device's first IPv4 address that is not the loopback, or "". */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are scanned in the order the system lists them, so on a
            // device with several networks that order decides which address is returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger.tag("AppUtils").printError(e);
        }
        return "";
    }

    /** A random id made on first use and kept for this install. */
    public static String getUuid(Context context) {
        String uuid = (String) SpUtils.get(context, "device", "uuid", "");
        // An empty stored value means no id exists yet, so one is created and saved before it is
        // returned.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            SpUtils.put(context, "device", "uuid", uuid);
        }
        return uuid;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case the call does nothing.
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
