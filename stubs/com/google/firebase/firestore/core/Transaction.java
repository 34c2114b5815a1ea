// Stand-in for Firestore's internal core.Transaction (not served): the continuation of a lookup.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public final class Transaction {
  private Transaction() {
  }

  /** The documents a lookup read; a failed lookup throws its exception wrapped, as getResult does. */
  public static Object b(Transaction transaction, Task task) {
    return task.getResult();
  }
}
