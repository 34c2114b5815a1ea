// Stand-in for firebase-functions' HttpsCallableReference (not served).
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;

/**
 * Calls run the in-process handler, not an HTTPS endpoint.
 */
public class HttpsCallableReference {
  private final FirebaseFunctions functions;
  private final String name;

  HttpsCallableReference(FirebaseFunctions functions, String name) {
    this.functions = functions;
    this.name = name;
  }

  public Task<HttpsCallableResult> call(Object data) {
    return functions.call(name, data);
  }
}
