// Stand-in for Firestore's QuerySnapshot (firebase-firestore is not served): a query's documents and
// what changed since the listener's previous snapshot.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Changes come from comparing document paths and data with the previous snapshot. Unlike
 * Firestore's QuerySnapshot, this one is not Iterable, so callers go through getDocuments.
 */
public class QuerySnapshot {
  private final List<QueryDocumentSnapshot> documents;
  private final List<DocumentChange> changes;
  private final SnapshotMetadata metadata;

  QuerySnapshot(List<QueryDocumentSnapshot> documents, QuerySnapshot previous, boolean fromCache) {
    this.documents = Collections.unmodifiableList(documents);
    this.metadata = new SnapshotMetadata(fromCache);
    List<DocumentChange> changes = new ArrayList<>();
    Map<String, QueryDocumentSnapshot> before = new LinkedHashMap<>();
    if (previous != null) {
      for (QueryDocumentSnapshot doc : previous.documents) {
        before.put(doc.getReference().getPath(), doc);
      }
    }
    // As in Firestore, the first snapshot reports every document as added.
    for (QueryDocumentSnapshot doc : documents) {
      QueryDocumentSnapshot old = before.remove(doc.getReference().getPath());
      if (old == null) {
        changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
      } else if (!old.getData().equals(doc.getData())) {
        changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc));
      }
    }
    for (QueryDocumentSnapshot gone : before.values()) {
      changes.add(new DocumentChange(DocumentChange.Type.REMOVED, gone));
    }
    this.changes = Collections.unmodifiableList(changes);
  }

  public List<DocumentSnapshot> getDocuments() {
    return new ArrayList<>(documents);
  }

  public List<DocumentChange> getDocumentChanges() {
    return changes;
  }

  public SnapshotMetadata getMetadata() {
    return metadata;
  }

  public boolean isEmpty() {
    return documents.isEmpty();
  }

  public int size() {
    return documents.size();
  }
}
