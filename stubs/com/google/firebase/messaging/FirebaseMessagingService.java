// Stand-in for firebase-messaging's FirebaseMessagingService (not served): the base of the app's
// messaging service; nothing pushes messages here, a test or run calls onMessageReceived itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage message) {
  }

  public void onNewToken(String token) {
  }

  // Firebase's service is started, never bound.
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
