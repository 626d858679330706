/*
 * Creates a mutable HashMap holding one key–value pair, so callers can add more entries.
 */
package app.util;

import java.util.HashMap;

public final class MapUtils {
    public static HashMap singletonMap(String key, String value) {
        HashMap singletonMap = new HashMap();
        singletonMap.put(key, value);
        return singletonMap;
    }
}
