// Stand-in for firebase-config's internal ConfigFetchHandler (not served); only the continuation
// that MultiCallback names is kept.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
  private ConfigFetchHandler() {
  }

  public static class FetchResponse {
    FetchResponse() {
    }
  }

  /** Once the fetched container is stored, the fetch completes with its response. */
  public static Task<FetchResponse> b(FetchResponse response, ConfigContainer stored) {
    return Tasks.forResult(response);
  }
}
