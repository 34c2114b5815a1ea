/*
 * Dagger factory that builds MpesaViewModel from three providers: an MpesaService, a
 * FirebaseFirestore and a CoroutineDispatcher marked with the IoDispatcher qualifier. get calls
 * each provider's get and passes the results to newInstance, which is the only place the
 * constructor is called.
 */
package com.misavo.mpesa.viewmodel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.mpesa.MpesaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get call constructs a new MpesaViewModel. The qualifier annotation records that the
 * dispatcher binding used is the one qualified as IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.misavo.mpesa.di.IoDispatcher")
@DaggerGenerated
public final class MpesaViewModel_Factory implements Factory<MpesaViewModel> {
  private final Provider<MpesaService> mpesaServiceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MpesaViewModel_Factory(Provider<MpesaService> mpesaServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mpesaServiceProvider = mpesaServiceProvider;
    this.firestoreProvider = firestoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MpesaViewModel get() {
    return newInstance(mpesaServiceProvider.get(), firestoreProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public static MpesaViewModel_Factory create(Provider<MpesaService> mpesaServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MpesaViewModel_Factory(mpesaServiceProvider, firestoreProvider, ioDispatcherProvider);
  }

  public static MpesaViewModel newInstance(MpesaService mpesaService, FirebaseFirestore firestore,
      CoroutineDispatcher ioDispatcher) {
    return new MpesaViewModel(mpesaService, firestore, ioDispatcher);
  }
}
