// Stand-in for firebase-appcheck's internal DefaultTokenRefresher (not served): reports a failed
// background refresh; the next getAppCheckToken call asks the provider again.
package com.google.firebase.appcheck.internal;

import android.util.Log;

public class DefaultTokenRefresher {
  DefaultTokenRefresher() {
  }

  public static void b(DefaultTokenRefresher refresher, Exception exception) {
    Log.w("DefaultTokenRefresher", "App Check token refresh failed", exception);
  }
}
