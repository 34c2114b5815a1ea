// Stand-in for Firestore's SnapshotMetadata (firebase-firestore is not served).
package com.google.firebase.firestore;

public final class SnapshotMetadata {
  private final boolean fromCache;

  SnapshotMetadata(boolean fromCache) {
    this.fromCache = fromCache;
  }

  public boolean isFromCache() {
    return fromCache;
  }

  // Writes are applied to the in-memory store at once, so none is ever pending.
  public boolean hasPendingWrites() {
    return false;
  }
}
