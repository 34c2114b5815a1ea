// Stand-in for firebase-crashlytics' FirebaseCrashlytics (not served): there is no crash server, so
// logs, keys and non-fatal exceptions go to logcat while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private volatile boolean collectionEnabled = true;

  FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public void log(String message) {
    if (collectionEnabled) {
      Log.i(TAG, message);
    }
  }

  public void setCustomKey(String key, String value) {
    if (collectionEnabled) {
      Log.i(TAG, "key " + key + " = " + value);
    }
  }

  public void setCustomKey(String key, boolean value) {
    setCustomKey(key, String.valueOf(value));
  }

  public void recordException(Throwable throwable) {
    if (collectionEnabled) {
      Log.w(TAG, "non-fatal exception", throwable);
    }
  }
}
