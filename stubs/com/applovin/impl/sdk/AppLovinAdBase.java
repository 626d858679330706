// Stands in for the AppLovin SDK's AppLovinAdBase: a loaded ad with its zone, id and creation time.
package com.applovin.impl.sdk;

import app.ads.AdZone;

public class AppLovinAdBase {
    private final AdZone adZone;
    private final long adIdNumber;
    private final long createdAtMillis;

    public AppLovinAdBase(AdZone adZone, long adIdNumber, long createdAtMillis) {
        this.adZone = adZone;
        this.adIdNumber = adIdNumber;
        this.createdAtMillis = createdAtMillis;
    }

    public AdZone getAdZone() {
        return adZone;
    }

    public long getAdIdNumber() {
        return adIdNumber;
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }
}
