package unnamed;

import java.util.Hashtable;
import java.util.Map;

/**
 * Requests a fixed URL given at construction and sends no parameters. IPv6 is reported as
 * unsupported, and its URL is the same.
 */
public final class MapRequest extends BaseRequest {
    public String url;

    public MapRequest(String url) {
        this.url = url;
    }

    @Override
    public final Map<String, String> getParams() {
        return null;
    }

    @Override
    public final Map<String, String> getRequestHead() {
        // Hashtable rejects null keys and values.
        Map<String, String> header = new Hashtable<>(32);
        header.put("User-Agent", "MAC=channel:amapapi");
        return header;
    }

    @Override
    public final String getURL() {
        return url;
    }

    @Override
    public final String getIPV6URL() {
        return getURL();
    }

    @Override
    public final boolean isSupportIPV6() {
        return false;
    }
}
