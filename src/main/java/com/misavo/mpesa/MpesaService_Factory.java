/*
 * Builds MpesaService objects from three providers: a Context, a FirebaseFirestore and a
 * SharedPreferences. The constructor and create only store the providers and do not call them.
 * Each get() pulls one value from every provider and passes them, in that order, to newInstance,
 * which calls the MpesaService constructor directly. Other code can also call newInstance to build
 * the service without going through providers.
 */
package com.misavo.mpesa;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory returns a new MpesaService on every get(). Any single-instance caching implied by
 * the Singleton scope metadata has to happen outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.misavo.mpesa.di.MpesaPreferences")
@DaggerGenerated
public final class MpesaService_Factory implements Factory<MpesaService> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * The preferences this yields carry the MpesaPreferences qualifier listed on the class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MpesaService_Factory(Provider<Context> contextProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.firestoreProvider = firestoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MpesaService get() {
    // All three providers are called on every invocation, so each new service can receive
    // different dependency values if those providers are unscoped.
    return newInstance(contextProvider.get(), firestoreProvider.get(), sharedPreferencesProvider.get());
  }

  public static MpesaService_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MpesaService_Factory(contextProvider, firestoreProvider, sharedPreferencesProvider);
  }

  /**
   * Calls the constructor directly, with no null checks on the arguments at this level.
   */
  public static MpesaService newInstance(Context context, FirebaseFirestore firestore,
      SharedPreferences sharedPreferences) {
    return new MpesaService(context, firestore, sharedPreferences);
  }
}
