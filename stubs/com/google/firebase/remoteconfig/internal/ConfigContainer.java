// Stand-in for firebase-config's internal ConfigContainer (not served): one set of fetched values.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
  ConfigContainer() {
  }
}
