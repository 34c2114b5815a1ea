// Stand-in for firebase-crashlytics' internal SessionReportingCoordinator (not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
  SessionReportingCoordinator() {
  }

  /** Whether a report was sent, so that it can be dropped from the queue. */
  public static Object a(SessionReportingCoordinator coordinator, Task task) {
    return task.isSuccessful();
  }
}
