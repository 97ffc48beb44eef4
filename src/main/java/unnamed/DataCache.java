package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Values one screen hands to the next in memory, by key, where they are too large for an intent.
 */
public final class DataCache {
    private static final DataCache INSTANCE = new DataCache();
    private final Map<String, Object> values = new HashMap<>();

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
