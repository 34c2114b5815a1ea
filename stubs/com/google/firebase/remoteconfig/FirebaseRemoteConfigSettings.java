// Stand-in for firebase-config's FirebaseRemoteConfigSettings (not served).
package com.google.firebase.remoteconfig;

/**
 * Keeps only the minimum fetch interval, without Firebase's fetch timeout or public getters.
 */
public class FirebaseRemoteConfigSettings {
  final long minimumFetchIntervalInSeconds;

  FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
    this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    // Firebase's default: at most one fetch every 12 hours.
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      if (seconds < 0) {
        throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
      }
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds);
    }
  }
}
