// Stands in for the AppLovin SDK core (CoreSdk): its logger, its boolean settings (unset = off) and the
// events handed to it to post.
package core;

import com.applovin.impl.sdk.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SdkContext {
    public final g_2 logger = new g_2();
    public final Map<String, Boolean> settings = new HashMap<>();
    public final List<JSONObject> events = new ArrayList<>();

    public boolean get(String key) {
        return Boolean.TRUE.equals(settings.get(key));
    }
}
