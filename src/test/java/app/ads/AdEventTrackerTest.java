/*
 * Checks when AdEventTracker records events and that it records them per ad format. The first test
 * sets started and the eventTrackingEnabled setting one at a time, records nothing, then sets
 * both. It then reads the two recorded JSON payloads for the interstitial format, while the banner
 * list stays empty. The second test checks that failures for zones with no format reach sdk.events
 * only once, unless reportAllUnknownZones is set.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.mediation.MaxAdFormat;

import core.SdkContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.SdkSettingKeys;

@RunWith(RobolectricTestRunner.class)
public class AdEventTrackerTest {
    private final SdkContext sdk = new SdkContext();
    private final AdEventTracker tracker = new AdEventTracker(sdk);

    @Test
    public void eventsAreRecordedForTheirFormatOnlyWhileTrackingIsOn() throws Exception {
        AdZone zone = new AdZone("z1", MaxAdFormat.INTERSTITIAL);
        tracker.started.set(true);
        // started is true but eventTrackingEnabled is not yet set, so nothing is recorded.
        tracker.trackAdEvent(new AppLovinAdBase(zone, 42, 5000), true, false);
        sdk.settings.put(SdkSettingKeys.eventTrackingEnabled, true);
        tracker.started.set(false);
        tracker.trackAdLoadFailure(zone, true, 204);
        assertTrue(tracker.trackers.get(MaxAdFormat.INTERSTITIAL).events.isEmpty());

        tracker.started.set(true);
        tracker.trackAdEvent(new AppLovinAdBase(zone, 42, 5000), true, false);
        tracker.trackAdLoadFailure(zone, true, 204);

        JSONObject ad = tracker.trackers.get(MaxAdFormat.INTERSTITIAL).events.get(0).getJSONObject("ad_info");
        JSONObject failure = tracker.trackers.get(MaxAdFormat.INTERSTITIAL).events.get(1).getJSONObject("ad_info");
        assertEquals(2, tracker.trackers.get(MaxAdFormat.INTERSTITIAL).events.size());
        assertEquals(42, ad.getLong("ad_id"));
        // The 5000 given to AppLovinAdBase is reported as 5 in ad_created_ts_s.
        assertEquals(5, ad.getLong("ad_created_ts_s"));
        assertEquals(204, failure.getInt("error_code"));
        assertTrue(tracker.trackers.get(MaxAdFormat.BANNER).events.isEmpty());
    }

    @Test
    public void onlyTheFirstUnknownZoneIsReported() {
        // A static flag keeps its value across tests, so it is reset to make test order
        // irrelevant.
        AdZoneTracker.unknownZoneLogged = false;
        sdk.settings.put(SdkSettingKeys.eventTrackingEnabled, true);
        tracker.started.set(true);
        tracker.trackAdLoadFailure(new AdZone("u1", null), false, 204);
        tracker.trackAdLoadFailure(new AdZone("u2", null), false, 204);
        // u2 is not reported because the first report set unknownZoneLogged.
        assertEquals(1, sdk.events.size());

        sdk.settings.put(SdkSettingKeys.reportAllUnknownZones, true);
        tracker.trackAdLoadFailure(new AdZone("u3", null), false, 204);
        // With reportAllUnknownZones on, u3 is reported even though the flag is already set.
        assertEquals(2, sdk.events.size());
    }
}
