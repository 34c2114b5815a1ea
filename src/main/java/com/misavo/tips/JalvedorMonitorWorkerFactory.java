/*
 * Builds JalvedorMonitorWorker instances for background work from providers of the singleton
 * component held in DependencyProvider. createWorker calls each provider's get every time, so
 * whether workers share the DAO, Firestore or fetcher depends on how those bindings are scoped.
 */
package com.misavo.tips;

import app.chat2.WorkerEntryPoint;
import app.jalvedor.PlacedJalvedorDao;
import match.CollectionDateFetcher;
import work.BackgroundWorker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.service.JalvedorMonitorWorker;

/**
 * Creates JalvedorMonitorWorker instances with three dependencies taken from the singleton
 * component.
 */
public final class JalvedorMonitorWorkerFactory implements WorkerEntryPoint {
  public final DependencyProvider singletonComponent;

  public JalvedorMonitorWorkerFactory(DependencyProvider singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final BackgroundWorker createWorker(Context appContext, WorkerParameters params) {
    // Argument order must match the worker's constructor: context, parameters, DAO, Firestore,
    // then fetcher. Each cast fails with ClassCastException if a provider yields another type.
    return new JalvedorMonitorWorker(
        appContext,
        params,
        (PlacedJalvedorDao) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.placedJalvedorDaoProvider(singletonComponent.component).get(),
        (FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent.component).get(),
        (CollectionDateFetcher) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.collectionDateFetcherProvider(singletonComponent.component).get());
  }
}
