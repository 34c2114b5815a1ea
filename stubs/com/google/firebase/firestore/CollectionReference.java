// Stand-in for Firestore's CollectionReference (firebase-firestore is not served).
package com.google.firebase.firestore;

public class CollectionReference extends Query {
  CollectionReference(FirebaseFirestore firestore, String path) {
    super(firestore, path, null);
  }

  /** The document that holds this subcollection, or null for a top-level collection. */
  public DocumentReference getParent() {
    int slash = collectionPath.lastIndexOf('/');
    return slash < 0 ? null : new DocumentReference(firestore, collectionPath.substring(0, slash));
  }

  public DocumentReference document(String documentPath) {
    return new DocumentReference(firestore, Paths.check(collectionPath + "/" + documentPath, false));
  }
}
