// Stand-in for Remote Config's ConfigContainer (obfuscated remoteconfig.internal.b_2).
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
