// Stand-in for Firestore's FieldValue (firebase-firestore is not served); the store resolves it on write.
package com.google.firebase.firestore;

public abstract class FieldValue {
  static final FieldValue SERVER_TIMESTAMP = new FieldValue() {};

  FieldValue() {
  }

  public static FieldValue serverTimestamp() {
    return SERVER_TIMESTAMP;
  }
}
