// Stand-in for Firestore's internal ActivityScope (not served): runs a cleanup (such as removing a
// listener) when the given activity stops.
package com.google.firebase.firestore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityScope {
  private ActivityScope() {
  }

  public static void a(Activity activity, Runnable onStop) {
    activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityStopped(Activity stopped) {
        if (stopped == activity) {
          activity.getApplication().unregisterActivityLifecycleCallbacks(this);
          onStop.run();
        }
      }

      @Override
      public void onActivityCreated(Activity a, Bundle b) {
      }

      @Override
      public void onActivityStarted(Activity a) {
      }

      @Override
      public void onActivityResumed(Activity a) {
      }

      @Override
      public void onActivityPaused(Activity a) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity a, Bundle b) {
      }

      @Override
      public void onActivityDestroyed(Activity a) {
      }
    });
  }

  /** The same for a FragmentActivity. */
  public static void b(Activity activity, Runnable onStop) {
    a(activity, onStop);
  }
}
