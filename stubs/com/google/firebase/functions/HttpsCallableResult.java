// Stand-in for firebase-functions' HttpsCallableResult (not served).
package com.google.firebase.functions;

public class HttpsCallableResult {
  private final Object data;

  HttpsCallableResult(Object data) {
    this.data = data;
  }

  public Object getData() {
    return data;
  }
}
