/*
 * Application subclass whose onCreate runs only the default startup.
 */
package com.obnomex.rechargekaro;

import android.app.Application;

public class appLovinInitialize extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
  }
}
