// Stand-in for firebase-analytics' FirebaseAnalytics (not served): there is no analytics server, so
// events, the user id and user properties go to logcat while collection is enabled.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Unlike the library, which keeps the collection setting across launches, this switch lives only
 * in memory and is back on at each process start; entries are logged at info level.
 */
public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  private volatile boolean collectionEnabled = true;

  public static class Event {
    public static final String SCREEN_VIEW = "screen_view";
    public static final String SELECT_CONTENT = "select_content";
  }

  public static class Param {
    public static final String CONTENT_TYPE = "content_type";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String SCREEN_CLASS = "screen_class";
    public static final String SCREEN_NAME = "screen_name";
  }

  private FirebaseAnalytics() {
  }

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void setAnalyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public void logEvent(String name, Bundle params) {
    if (collectionEnabled) {
      Log.i(TAG, "event " + name + (params == null ? "" : " " + params));
    }
  }

  public void setUserId(String id) {
    if (collectionEnabled) {
      Log.i(TAG, "user id " + id);
    }
  }

  public void setUserProperty(String name, String value) {
    if (collectionEnabled) {
      Log.i(TAG, "user property " + name + " = " + value);
    }
  }
}
