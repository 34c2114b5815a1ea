// Stand-in for Firestore's QueryDocumentSnapshot (firebase-firestore is not served): a document that a query found.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
  QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data, boolean fromCache) {
    super(firestore, path, data, fromCache);
  }
}
