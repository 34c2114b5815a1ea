/*
 * Writes the given SubscriptionMonitor into SubscriptionDebugActivity's subscriptionMonitor field.
 * It checks nothing, so a null is stored as passed.
 */
package com.misavo.tips.debug;

import app.match.sync.SubscriptionMonitor;

/**
 * Sets SubscriptionDebugActivity's @Inject field, as Dagger generates it.
 */
public final class SubscriptionDebugActivity_MembersInjector {
  private SubscriptionDebugActivity_MembersInjector() {
  }

  public static void injectSubscriptionMonitor(SubscriptionDebugActivity instance, SubscriptionMonitor subscriptionMonitor) {
    instance.subscriptionMonitor = subscriptionMonitor;
  }
}
