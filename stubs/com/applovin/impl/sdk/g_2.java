// Stands in for the AppLovin SDK's Logger (R8 name g): h logs an error for the user to see.
package com.applovin.impl.sdk;

import android.util.Log;

public class g_2 {
    public static void h(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
