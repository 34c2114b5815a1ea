// Stand-in for FirebaseAuthUserCollisionException (firebase-auth is not served).
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
  public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
    super(errorCode, detailMessage);
  }
}
