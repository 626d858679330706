// Stand-in for Remote Config's ConfigFetchHandler (obfuscated remoteconfig.internal.c_2): g = metadata client,
// j = backoff durations in minutes; a_2 is its FetchResponse.
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public d_2 g;

    public static class a_2 {
    }
}
