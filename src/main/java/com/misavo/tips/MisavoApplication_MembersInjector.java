/*
 * Assigns MisavoApplication's injected fields, one static method per dependency, each writing its
 * argument straight into the matching field. No method keeps state or checks its argument, so a
 * null is stored as passed. The eleven calls can run in any order, but each must have run before
 * the application reads the field it sets.
 */
package com.misavo.tips;

import androidx.hilt.work.HiltWorkerFactory;
import app.auth.AuthRepository;
import app.betting.MatchesRepository;
import app.betting.UserRepository;
import app.chat2.BookingCodeMonitor;
import app.chat2.ChatNotificationScheduler;
import app.chat2.PendingJalvedorChecker;
import app.match.sync.CollectionManager;
import app.match.sync.MatchDataManager;
import app.match.sync.SubscriptionMonitor;
import com.misavo.tips.common.utils.AnalyticsManager;

/**
 * Sets MisavoApplication's @Inject fields, one static method per field, as Dagger generates them.
 */
public final class MisavoApplication_MembersInjector {
  private MisavoApplication_MembersInjector() {
  }

  /**
   * The method is named after the HiltWorkerFactory type, while the field it fills is
   * workerFactory.
   */
  public static void injectHiltWorkerFactory(MisavoApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * Here and in the next method the field names differ from the types: a BookingCodeMonitor is
   * stored as bookingCodeNotificationService and a PendingJalvedorChecker as
   * jalvedorMonitorService.
   */
  public static void injectBookingCodeNotificationService(MisavoApplication instance, BookingCodeMonitor bookingCodeNotificationService) {
    instance.bookingCodeNotificationService = bookingCodeNotificationService;
  }

  public static void injectJalvedorMonitorService(MisavoApplication instance, PendingJalvedorChecker jalvedorMonitorService) {
    instance.jalvedorMonitorService = jalvedorMonitorService;
  }

  /**
   * MainActivity's startChatListener reaches this field through the application to observe
   * presence for the signed-in user. The field must therefore be set before that call runs.
   */
  public static void injectChatNotificationService(MisavoApplication instance, ChatNotificationScheduler chatNotificationService) {
    instance.chatNotificationService = chatNotificationService;
  }

  public static void injectSubscriptionMonitor(MisavoApplication instance, SubscriptionMonitor subscriptionMonitor) {
    instance.subscriptionMonitor = subscriptionMonitor;
  }

  public static void injectAnalyticsManager(MisavoApplication instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMatchesRepository(MisavoApplication instance, MatchesRepository matchesRepository) {
    instance.matchesRepository = matchesRepository;
  }

  public static void injectCollectionManager(MisavoApplication instance, CollectionManager collectionManager) {
    instance.collectionManager = collectionManager;
  }

  public static void injectMatchDataManager(MisavoApplication instance, MatchDataManager matchDataManager) {
    instance.matchDataManager = matchDataManager;
  }

  public static void injectAuthRepository(MisavoApplication instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(MisavoApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
