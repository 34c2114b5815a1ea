// Stand-in for firebase-config's FirebaseRemoteConfig (not served): fetches the values of an
// in-process template (set by a test or run with publishTemplate) no more often than the minimum
// fetch interval allows, and activates them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private Map<String, String> template = new HashMap<>();
  private Map<String, String> fetched;
  private Map<String, String> active = new HashMap<>();
  private long minimumFetchIntervalMillis = new FirebaseRemoteConfigSettings.Builder().build().minimumFetchIntervalInSeconds * 1000;
  private long lastFetchMillis = -1;

  FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    minimumFetchIntervalMillis = settings.minimumFetchIntervalInSeconds * 1000;
    return Tasks.forResult(null);
  }

  /** True when the fetched values were new and are now active. */
  public synchronized Task<Boolean> fetchAndActivate() {
    long now = System.currentTimeMillis();
    if (lastFetchMillis < 0 || now - lastFetchMillis >= minimumFetchIntervalMillis) {
      fetched = new HashMap<>(template);
      lastFetchMillis = now;
    }
    if (fetched == null || fetched.equals(active)) {
      return Tasks.forResult(false);
    }
    active = fetched;
    fetched = null;
    return Tasks.forResult(true);
  }

  /** The active value, or "" when the key has none (Firebase's static default for strings). */
  public synchronized String getString(String key) {
    String value = active.get(key);
    return value == null ? "" : value;
  }

  /** Stand-in helper, not Firebase API: the values the next fetch finds on the "server". */
  public synchronized void publishTemplate(Map<String, String> values) {
    template = new HashMap<>(values);
  }

  /** Continuation that hands on the result of the first task once both are done. */
  public static Object h(Task first, Task second) {
    return first.getResult();
  }
}
