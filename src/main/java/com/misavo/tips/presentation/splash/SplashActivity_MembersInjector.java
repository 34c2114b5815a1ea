package com.misavo.tips.presentation.splash;

import app.match.sync.MatchDataManager;

/**
 * Sets SplashActivity's @Inject field, as Dagger generates it.
 */
public final class SplashActivity_MembersInjector {
  private SplashActivity_MembersInjector() {
  }

  public static void injectMatchDataManager(SplashActivity instance, MatchDataManager matchDataManager) {
    instance.matchDataManager = matchDataManager;
  }
}
