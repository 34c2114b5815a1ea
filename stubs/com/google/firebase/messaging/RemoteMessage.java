// Stand-in for firebase-messaging's RemoteMessage (not served): a data message as a test or run hands
// it to the service's onMessageReceived.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private final Map<String, String> data;

  public RemoteMessage(Map<String, String> data) {
    this.data = Collections.unmodifiableMap(new HashMap<>(data));
  }

  public Map<String, String> getData() {
    return data;
  }
}
