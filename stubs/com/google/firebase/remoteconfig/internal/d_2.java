// Stand-in for Remote Config's ConfigMetadataClient (obfuscated remoteconfig.internal.d_2): a = its preferences, b = its lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class d_2 {
    public SharedPreferences a;
    public final Object b = new Object();
}
