// Stand-in for firebase-crashlytics' internal Utils (not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

public final class Utils {
  private Utils() {
  }

  /** Releases the thread that waits on latch for task to finish. */
  public static Object c(CountDownLatch latch, Task task) {
    latch.countDown();
    return null;
  }
}
