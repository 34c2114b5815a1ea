// Stand-in for firebase-appcheck's DefaultFirebaseAppCheck (not served): asks the installed
// provider for a token and keeps it until it expires.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;

public class DefaultFirebaseAppCheck extends FirebaseAppCheck {
  public static final DefaultFirebaseAppCheck INSTANCE = new DefaultFirebaseAppCheck();

  private AppCheckProvider provider;
  private AppCheckToken cachedToken;

  DefaultFirebaseAppCheck() {
  }

  @Override
  public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
    provider = factory.create(null);
  }

  @Override
  public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
    if (!forceRefresh && cachedToken != null && cachedToken.getExpireTimeMillis() > System.currentTimeMillis()) {
      return Tasks.forResult(cachedToken);
    }
    if (provider == null) {
      return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
    }
    return provider.getToken().onSuccessTask(token -> d(this, token));
  }

  /** Keeps a token the provider issued and completes the request with it. */
  public static Task<AppCheckToken> d(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
    f(appCheck, token);
    return Tasks.forResult(token);
  }

  /** Stores token as the cached one. */
  public static void f(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
    synchronized (appCheck) {
      appCheck.cachedToken = token;
    }
  }

  /** Completes the load of stored tokens; the in-memory stand-in has none to read. */
  public static void g(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<Void> loaded) {
    loaded.trySetResult(null);
  }
}
