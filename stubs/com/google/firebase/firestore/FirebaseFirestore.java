// Stand-in for FirebaseFirestore (firebase-firestore is not served): every instance reads and writes
// the one in-memory store of this process. A test or run fills it through this same API.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseFirestore {
  private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

  final MemoryStore store = MemoryStore.INSTANCE;
  private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings();

  FirebaseFirestore() {
  }

  public static FirebaseFirestore getInstance() {
    return INSTANCE;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(this, Paths.check(collectionPath, true));
  }

  public DocumentReference document(String documentPath) {
    return new DocumentReference(this, Paths.check(documentPath, false));
  }

  /** All collections named collectionId, at any depth. */
  public Query collectionGroup(String collectionId) {
    if (collectionId.contains("/")) {
      throw new IllegalArgumentException("Invalid collectionId '" + collectionId + "'. Collection IDs must not contain '/'.");
    }
    return new Query(this, null, collectionId);
  }

  public FirebaseFirestoreSettings getFirestoreSettings() {
    return settings;
  }

  public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    this.settings = settings;
  }

  public Task<Void> enableNetwork() {
    store.setNetworkEnabled(true);
    return Tasks.forResult(null);
  }

  public Task<Void> disableNetwork() {
    store.setNetworkEnabled(false);
    return Tasks.forResult(null);
  }

  /**
   * Runs function against the store with its writes held back, then applies them as one change.
   * The store is locked meanwhile, so no other write can slip in between the reads and the commit.
   */
  public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
    if (!store.isNetworkEnabled()) {
      return Tasks.forException(new FirebaseFirestoreException("Transaction failed: the client is offline.", FirebaseFirestoreException.Code.UNAVAILABLE));
    }
    Transaction transaction = new Transaction(this);
    TResult result;
    synchronized (store) {
      try {
        result = function.apply(transaction);
      } catch (Exception e) {
        return Tasks.forException(e);
      }
      if (transaction.failure != null) {
        return Tasks.forException(transaction.failure);
      }
      store.commit(transaction.writes);
    }
    return Tasks.forResult(result);
  }
}
