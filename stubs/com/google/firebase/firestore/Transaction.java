// Stand-in for Firestore's Transaction (firebase-firestore is not served): reads see the store plus
// this transaction's own writes; the writes are applied together when the function returns.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {
  public interface Function<TResult> {
    TResult apply(Transaction transaction) throws FirebaseFirestoreException;
  }

  private final FirebaseFirestore firestore;
  final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();
  // Firestore fails the whole transaction at commit when an update finds no document.
  FirebaseFirestoreException failure;

  Transaction(FirebaseFirestore firestore) {
    this.firestore = firestore;
  }

  public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
    return new DocumentSnapshot(firestore, documentRef.getPath(), current(documentRef), false);
  }

  public Transaction set(DocumentReference documentRef, Object data) {
    writes.put(documentRef.getPath(), MemoryStore.encodeDocument(data));
    return this;
  }

  public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
    Map<String, Object> data = current(documentRef);
    if (data == null) {
      failure = new FirebaseFirestoreException("No document to update: " + documentRef.getPath(), FirebaseFirestoreException.Code.NOT_FOUND);
      return this;
    }
    writes.put(documentRef.getPath(), DocumentReference.applyUpdates(data, DocumentReference.pairs(field, value, moreFieldsAndValues)));
    return this;
  }

  private Map<String, Object> current(DocumentReference documentRef) {
    String path = documentRef.getPath();
    if (writes.containsKey(path)) {
      return MemoryStore.deepCopy(writes.get(path));
    }
    return firestore.store.read(path);
  }
}
