// Stand-in for firebase-crashlytics' internal RemoteConfigDeferredProxy (not served): hands Remote
// Config to the listener once its provider becomes available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
  private RemoteConfigDeferredProxy() {
  }

  public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
    listener.remoteConfigInterop = provider.get();
  }
}
