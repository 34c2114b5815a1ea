// Stand-in for Firestore's internal FirebaseAppCheckTokenProvider (not served): takes App Check
// once its deferred provider becomes available.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public final class FirebaseAppCheckTokenProvider {
  private volatile Object appCheck;

  FirebaseAppCheckTokenProvider() {
  }

  public static void b(FirebaseAppCheckTokenProvider tokens, Provider provider) {
    tokens.appCheck = provider.get();
  }
}
