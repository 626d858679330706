// Stands in for the AppLovin SDK's per-format ad event tracker: keeps each event tracked for its format, and
// hands events about no known format to the SDK to post.
package app.ads;

import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.List;

import core.SdkContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdZoneTracker {
    public static boolean unknownZoneLogged;

    public final MaxAdFormat format;
    public final SdkContext sdk;
    public final List<JSONObject> events = new ArrayList<>();

    public AdZoneTracker(MaxAdFormat format, SdkContext sdk) {
        this.format = format;
        this.sdk = sdk;
    }

    public void track(AdZone zone, JSONObject info) {
        events.add(put(createZoneJson(zone), "ad_info", info));
    }

    public static JSONObject createZoneJson(AdZone zone) {
        return put(new JSONObject(), "zone_id", zone.zoneId);
    }

    public static void postEvent(ErrorCode type, ErrorCode error, JSONArray details, Object extra, SdkContext sdk) {
        JSONObject event = put(put(new JSONObject(), "type", type.name()), "error", error.name());
        sdk.events.add(put(event, "details", details));
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            return json;
        }
    }

    public enum ErrorCode {
        UNKNOWN_ZONE, NONE
    }
}
