// Stands in for AppLovin MAX's MaxAdFormat: the ad formats, one shared instance each.
package com.applovin.mediation;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();
    public static final MaxAdFormat LEADER = new MaxAdFormat();
    public static final MaxAdFormat MREC = new MaxAdFormat();
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat();
    public static final MaxAdFormat REWARDED = new MaxAdFormat();
    public static final MaxAdFormat REWARDED_INTERSTITIAL = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
