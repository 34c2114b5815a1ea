// Stand-in for Firestore's Source (firebase-firestore is not served).
package com.google.firebase.firestore;

public enum Source {
  DEFAULT,
  SERVER,
  CACHE
}
