// Stand-in for firebase-auth's AuthCredential (not served).
package com.google.firebase.auth;

public abstract class AuthCredential {
  AuthCredential() {
  }
}
