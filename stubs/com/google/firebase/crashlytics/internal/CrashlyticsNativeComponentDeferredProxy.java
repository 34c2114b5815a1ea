// Stand-in for firebase-crashlytics' internal CrashlyticsNativeComponentDeferredProxy (not served):
// holds the native component once its provider becomes available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
  private volatile Object nativeComponent;

  CrashlyticsNativeComponentDeferredProxy() {
  }

  public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
    proxy.nativeComponent = provider.get();
  }
}
