/*
 * Routes ad-load and load-failure events to per-format trackers, building a small JSON record for
 * each event. Both entry points return early unless isEnabled holds, which needs the
 * event-tracking setting and the started flag to both be true. The constructor registers one
 * AdZoneTracker for each of six formats. Failures whose zone has no format skip those trackers and
 * are posted directly as an unknown-zone event through static helpers on AdZoneTracker. A static
 * flag on AdZoneTracker, shared by every instance, limits how often that case is logged.
 */
package app.ads;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.g_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import core.SdkContext;
import org.json.JSONObject;
import settings.SdkSettingKeys;

public class AdEventTracker {
    public final SdkContext sdk;
    public final g_2 logger;
    public final Object lock = new Object();
    public final AtomicBoolean started;
    /**
     * Holds only the six formats put in the constructor, so any other format looks up to null.
     */
    public final Map<MaxAdFormat, AdZoneTracker> trackers;
    public volatile boolean paused;


    public AdEventTracker(final SdkContext sdk) {
        new LinkedHashSet<>();
        this.sdk = sdk;
        logger = sdk.logger;
        started = new AtomicBoolean();
        trackers = new HashMap<>(5);
        trackers.put(MaxAdFormat.BANNER, new AdZoneTracker(MaxAdFormat.BANNER, sdk));
        trackers.put(MaxAdFormat.LEADER, new AdZoneTracker(MaxAdFormat.LEADER, sdk));
        trackers.put(MaxAdFormat.MREC, new AdZoneTracker(MaxAdFormat.MREC, sdk));
        trackers.put(MaxAdFormat.INTERSTITIAL, new AdZoneTracker(MaxAdFormat.INTERSTITIAL, sdk));
        trackers.put(MaxAdFormat.REWARDED, new AdZoneTracker(MaxAdFormat.REWARDED, sdk));
        trackers.put(MaxAdFormat.REWARDED_INTERSTITIAL, new AdZoneTracker(MaxAdFormat.REWARDED_INTERSTITIAL, sdk));

    }


    /**
     * The setting is read on every call, so turning it off takes effect on the next event without
     * touching the started flag.
     */
    public final boolean isEnabled() {
        return sdk.get(SdkSettingKeys.eventTrackingEnabled) && started.get();
    }

    public void trackAdEvent(final AppLovinAdBase ad, final boolean fromLoadedQ, final boolean forWaterfall) {
        if (!isEnabled()) {
            return;
        }


        // The ad's format must be one of the six registered formats for the tracker here to be
        // present.
        final AdZoneTracker tracker = trackers.get(ad.getAdZone().getFormat());
        final AdZone zone = ad.getAdZone();

        JSONObject adInfo = new JSONObject();
        JsonUtils.putLong(adInfo, "ad_id", ad.getAdIdNumber());
        // The creation time is truncated to whole seconds, for example 1500 ms becomes 1.
        JsonUtils.putLong(adInfo, "ad_created_ts_s", TimeUnit.MILLISECONDS.toSeconds(ad.getCreatedAtMillis()));
        JsonUtils.putBoolean(adInfo, "is_preloaded", fromLoadedQ);
        JsonUtils.putBoolean(adInfo, "for_bidding", forWaterfall);

        tracker.track(zone, adInfo);

    }

    public void trackAdLoadFailure(final AdZone zone, final boolean forWaterfall, final int adLoadErrorCode) {
        if (!this.isEnabled()) {
            return;
        }

        final MaxAdFormat adFormat = zone.getFormat();
        // A zone with no format is treated as unknown and reported outside the per-format
        // trackers.
        if (adFormat != null) {
            final AdZoneTracker tracker = trackers.get(adFormat);
            JSONObject json = new JSONObject();
            JsonUtils.putInt(json, "error_code", adLoadErrorCode);
            JsonUtils.putBoolean(json, "for_bidding", forWaterfall);
            tracker.track(zone, json);

        } else {
            // Unless every unknown zone is reported, only the first one is logged and reported
            if (!sdk.get(SdkSettingKeys.reportAllUnknownZones)) {
                // The flag is static, so once any unknown zone has been logged, later unknown
                // zones are dropped without being posted, as long as reportAllUnknownZones is off.
                if (AdZoneTracker.unknownZoneLogged) {
                    return;
                }

                g_2.h("AppLovinSdk", "Unknown zone in waterfall: " + zone.zoneId, null);
                AdZoneTracker.unknownZoneLogged = true;
            }

            // The zone JSON gets the error code added and is wrapped in an array before posting;
            // the second error code is NONE.
            JSONObject adInfo = AdZoneTracker.createZoneJson(zone);
            JsonUtils.putInt(adInfo, "error_code", adLoadErrorCode);

            AdZoneTracker.postEvent(AdZoneTracker.ErrorCode.UNKNOWN_ZONE, AdZoneTracker.ErrorCode.NONE, JsonUtils.getJSONArray(adInfo), null, sdk);

        }
    }


}
