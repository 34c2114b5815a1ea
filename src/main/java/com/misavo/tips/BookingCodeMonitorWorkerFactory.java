/*
 * Creates BookingCodeMonitorWorker instances for background work. It fills the four dependencies
 * the worker needs beyond its context and parameters from providers of the singleton component
 * held in DependencyProvider. Each createWorker call asks every provider again, so the scoping of
 * those bindings decides whether workers share instances.
 */
package com.misavo.tips;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.chat2.MonitorEntryPoint;
import app.jalvedor.BookingCodeDao;
import app.betting.ConfigRepository;
import app.leaderboard.LeaderboardPreferences;
import work.BackgroundWorker;

import booking.BookingCodeChecker;

import com.misavo.tips.service.BookingCodeMonitorWorker;

public final class BookingCodeMonitorWorkerFactory implements MonitorEntryPoint {
  public final DependencyProvider singletonComponent;

  public BookingCodeMonitorWorkerFactory(DependencyProvider singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final BackgroundWorker createWorker(Context appContext,
      WorkerParameters params) {
    // Argument order must match the worker's constructor: context, parameters, checker, DAO,
    // config repository, then leaderboard preferences. Each provider result is cast to its
    // parameter type, so a mismatch fails with ClassCastException when the worker is created.
    return new BookingCodeMonitorWorker(
        appContext,
        params,
        (BookingCodeChecker) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.bookingCodeCheckerProvider(singletonComponent.component).get(),
        (BookingCodeDao) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.bookingCodeDaoProvider(singletonComponent.component).get(),
        (ConfigRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.configRepositoryProvider(singletonComponent.component).get(),
        (LeaderboardPreferences) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.leaderboardPreferencesProvider(singletonComponent.component).get());
  }

}
