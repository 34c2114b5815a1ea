// Stand-in for Firestore's DocumentReference (firebase-firestore is not served): reads and writes one
// document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
  final FirebaseFirestore firestore;
  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  public String getId() {
    return Paths.lastSegment(path);
  }

  String getPath() {
    return path;
  }

  public CollectionReference getParent() {
    return new CollectionReference(firestore, path.substring(0, path.lastIndexOf('/')));
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(firestore, Paths.check(path + "/" + collectionPath, true));
  }

  public Task<DocumentSnapshot> get() {
    return get(Source.DEFAULT);
  }

  public Task<DocumentSnapshot> get(Source source) {
    MemoryStore store = firestore.store;
    if (source == Source.SERVER && !store.isNetworkEnabled()) {
      return Tasks.forException(new FirebaseFirestoreException("Failed to get document from server. (The client is offline.)", FirebaseFirestoreException.Code.UNAVAILABLE));
    }
    return Tasks.forResult(new DocumentSnapshot(firestore, path, store.read(path), !store.isNetworkEnabled() || source == Source.CACHE));
  }

  public Task<Void> set(Object data) {
    // Only a Map is accepted as data, unlike Firestore, which also maps plain Java objects to
    // fields.
    return write(MemoryStore.encodeDocument(data));
  }

  public Task<Void> update(Map<String, Object> data) {
    Map<String, Object> current;
    synchronized (firestore.store) {
      current = firestore.store.read(path);
      if (current == null) {
        return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
      }
      return write(applyUpdates(current, data));
    }
  }

  public ListenerRegistration addSnapshotListener(EventListener<? super DocumentSnapshot> listener) {
    MemoryStore store = firestore.store;
    return store.listen(new MemoryStore.Watch() {
      private DocumentSnapshot last;

      @Override
      void refresh() {
        DocumentSnapshot next = new DocumentSnapshot(firestore, path, store.read(path), !store.isNetworkEnabled());
        synchronized (this) {
          if (last != null && last.sameAs(next)) {
            return;
          }
          last = next;
        }
        deliver(() -> listener.onEvent(next, null));
      }
    });
  }

  private Task<Void> write(Map<String, Object> data) {
    // The write completes at once even with the network disabled, unlike Firestore, whose write
    // task stays pending until the server acknowledges it.
    firestore.store.commit(Collections.singletonMap(path, data));
    return Tasks.forResult(null);
  }

  /** An update's keys are dotted field paths, so "a.b" changes only b inside map a. */
  static Map<String, Object> applyUpdates(Map<String, Object> current, Map<String, Object> updates) {
    Map<String, Object> data = MemoryStore.deepCopy(current);
    for (Map.Entry<String, Object> update : updates.entrySet()) {
      MemoryStore.setField(data, update.getKey(), MemoryStore.encode(update.getValue()));
    }
    return data;
  }

  static Map<String, Object> pairs(String field, Object value, Object[] more) {
    if (more.length % 2 != 0) {
      throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
    }
    Map<String, Object> updates = new LinkedHashMap<>();
    updates.put(field, value);
    for (int i = 0; i < more.length; i += 2) {
      updates.put((String) more[i], more[i + 1]);
    }
    return updates;
  }

  @Override
  public boolean equals(Object other) {
    // Only the path is compared, while Firestore's reference also compares the Firestore instance.
    return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }
}
