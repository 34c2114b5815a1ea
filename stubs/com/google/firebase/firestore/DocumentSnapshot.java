// Stand-in for Firestore's DocumentSnapshot (firebase-firestore is not served): one document's data
// as read from the in-memory store.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Map;

public class DocumentSnapshot {
  private final FirebaseFirestore firestore;
  private final String path;
  private final Map<String, Object> data;
  private final SnapshotMetadata metadata;

  DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data, boolean fromCache) {
    this.firestore = firestore;
    this.path = path;
    this.data = data;
    this.metadata = new SnapshotMetadata(fromCache);
  }

  public boolean exists() {
    return data != null;
  }

  public String getId() {
    return Paths.lastSegment(path);
  }

  public DocumentReference getReference() {
    return new DocumentReference(firestore, path);
  }

  public SnapshotMetadata getMetadata() {
    return metadata;
  }

  public Map<String, Object> getData() {
    return data == null ? null : MemoryStore.deepCopy(data);
  }

  public Object get(String field) {
    if (data == null) {
      return null;
    }
    Object value = MemoryStore.field(data, field);
    return value instanceof Map || value instanceof java.util.List ? copy(value) : value;
  }

  public String getString(String field) {
    return typed(field, String.class);
  }

  public Boolean getBoolean(String field) {
    return typed(field, Boolean.class);
  }

  public Long getLong(String field) {
    Number number = typed(field, Number.class);
    return number == null ? null : number.longValue();
  }

  public Double getDouble(String field) {
    Number number = typed(field, Number.class);
    return number == null ? null : number.doubleValue();
  }

  /**
   * Server timestamps are resolved when written, so none reads as null while pending, unlike
   * Firestore's default behaviour.
   */
  public Timestamp getTimestamp(String field) {
    return typed(field, Timestamp.class);
  }

  /**
   * Used in place of equals, which this stub leaves as identity, unlike Firestore's snapshot.
   */
  boolean sameAs(DocumentSnapshot other) {
    return metadata.isFromCache() == other.metadata.isFromCache()
        && (data == null ? other.data == null : data.equals(other.data));
  }

  // Like Firestore, a field of another type than asked for is an error, not a null.
  private <T> T typed(String field, Class<T> type) {
    Object value = get(field);
    if (value != null && !type.isInstance(value)) {
      throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
    }
    return type.cast(value);
  }

  @SuppressWarnings("unchecked")
  private static Object copy(Object value) {
    if (value instanceof Map) {
      return MemoryStore.deepCopy((Map<String, Object>) value);
    }
    return new java.util.ArrayList<>((java.util.List<Object>) value);
  }
}
