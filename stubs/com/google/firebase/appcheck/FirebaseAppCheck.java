// Stand-in for firebase-appcheck's FirebaseAppCheck (not served).
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

/**
 * getInstance returns one fixed object bound to no FirebaseApp, unlike the library's per-app
 * instance.
 */
public abstract class FirebaseAppCheck {
  public static FirebaseAppCheck getInstance() {
    return DefaultFirebaseAppCheck.INSTANCE;
  }

  public abstract void installAppCheckProviderFactory(AppCheckProviderFactory factory);

  public abstract Task<AppCheckToken> getAppCheckToken(boolean forceRefresh);
}
