// Stand-in for FirebaseFirestoreSettings (firebase-firestore is not served): the in-memory store has
// no cache to size or persist, so the settings carry nothing.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
  public static final long CACHE_SIZE_UNLIMITED = -1L;

  FirebaseFirestoreSettings() {
  }

  public static final class Builder {
    public Builder setPersistenceEnabled(boolean value) {
      return this;
    }

    public Builder setCacheSizeBytes(long value) {
      return this;
    }

    public FirebaseFirestoreSettings build() {
      return new FirebaseFirestoreSettings();
    }
  }
}
