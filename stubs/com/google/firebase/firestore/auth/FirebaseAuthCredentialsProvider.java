// Stand-in for Firestore's internal FirebaseAuthCredentialsProvider (not served): takes Auth once
// its deferred provider becomes available.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public final class FirebaseAuthCredentialsProvider {
  private volatile Object authProvider;

  FirebaseAuthCredentialsProvider() {
  }

  public static void b(FirebaseAuthCredentialsProvider credentials, Provider provider) {
    credentials.authProvider = provider.get();
  }
}
