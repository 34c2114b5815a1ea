// Stand-in for Firestore's internal FirestoreClient (not served): the in-memory store needs no
// client, so only the members MultiCallback/DispatchRunnable name are kept.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import java.util.List;
import java.util.Map;

public final class FirestoreClient {
  private volatile User user;
  private volatile List<Object> fieldIndexes;

  private FirestoreClient() {
  }

  /** The client has no server round trip to run here. */
  public static void y(FirestoreClient client, TaskCompletionSource<Map<String, Object>> result) {
    result.trySetException(new UnsupportedOperationException("FirestoreClient has no server in this stand-in"));
  }

  /** Keeps the field indexes the app configured. */
  public static void i(FirestoreClient client, List<Object> indexes) {
    client.fieldIndexes = indexes;
  }

  /** Switches the client to the credentials of user. */
  public static void e(FirestoreClient client, User user) {
    client.user = user;
  }
}
