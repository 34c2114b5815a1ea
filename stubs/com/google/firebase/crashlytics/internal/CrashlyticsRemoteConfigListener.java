// Stand-in for firebase-crashlytics' internal CrashlyticsRemoteConfigListener (not served).
package com.google.firebase.crashlytics.internal;

public class CrashlyticsRemoteConfigListener {
  volatile Object remoteConfigInterop;

  CrashlyticsRemoteConfigListener() {
  }
}
