/*
 * Assigns MainActivity's injected fields, each static method writing one dependency straight into
 * the matching field of the given instance. The methods keep no state and check nothing, so a null
 * argument is stored as is, and they can run in any order. All seven must have run before the
 * activity reads those fields, since reading an unset lateinit field throws.
 */
package com.misavo.tips;

import app.betting.UserRepository;
import app.match.sync.AuthorizationManager;
import app.match.sync.CollectionDateFetcher;
import app.match.sync.MaintenanceManager;
import app.match.sync.MatchDataManager;
import app.match.sync.PostPaymentRefreshManager;
import app.match.sync.TutorialManager;

/**
 * Sets MainActivity's @Inject fields, one static method per field, as Dagger generates them.
 */
public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {
  }

  /**
   * Writes the field directly, which works because the Kotlin lateinit property exposes its
   * backing field with the property's visibility.
   */
  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMatchDataManager(MainActivity instance, MatchDataManager matchDataManager) {
    instance.matchDataManager = matchDataManager;
  }

  public static void injectMaintenanceManager(MainActivity instance, MaintenanceManager maintenanceManager) {
    instance.maintenanceManager = maintenanceManager;
  }

  public static void injectTutorialManager(MainActivity instance, TutorialManager tutorialManager) {
    instance.tutorialManager = tutorialManager;
  }

  /**
   * The field is premiumStatusManager while its type is AuthorizationManager; the method is named
   * after the field.
   */
  public static void injectPremiumStatusManager(MainActivity instance, AuthorizationManager premiumStatusManager) {
    instance.premiumStatusManager = premiumStatusManager;
  }

  public static void injectCollectionDateFetcher(MainActivity instance, CollectionDateFetcher collectionDateFetcher) {
    instance.collectionDateFetcher = collectionDateFetcher;
  }

  public static void injectPostPaymentRefreshManager(MainActivity instance, PostPaymentRefreshManager postPaymentRefreshManager) {
    instance.postPaymentRefreshManager = postPaymentRefreshManager;
  }
}
