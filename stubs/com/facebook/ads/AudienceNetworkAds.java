// Stand-in for Facebook Audience Network's AudienceNetworkAds: initialize does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing in this stub, unlike Audience Network, which starts its SDK here.
     */
    public static void initialize(Context context) {
    }
}
