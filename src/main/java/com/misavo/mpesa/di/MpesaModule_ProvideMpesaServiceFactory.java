/*
 * Supplies MpesaService through the MpesaModule's provides method rather than through the service
 * constructor. Each get() reads the application Context, FirebaseFirestore and
 * MpesaPreferences-qualified SharedPreferences from their providers. It hands them to the static
 * provideMpesaService, which calls module.provideMpesaService and rejects a null result. The
 * module and the three providers are fixed at construction and reused on every call.
 */
package com.misavo.mpesa.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.mpesa.MpesaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Two qualifiers are listed because two inputs are qualified: the Context is the application
 * context, and the SharedPreferences is the MpesaPreferences binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.misavo.mpesa.di.MpesaPreferences"
})
@DaggerGenerated
public final class MpesaModule_ProvideMpesaServiceFactory implements Factory<MpesaService> {
  private final MpesaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MpesaModule_ProvideMpesaServiceFactory(MpesaModule module,
      Provider<Context> contextProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firestoreProvider = firestoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MpesaService get() {
    // Java evaluates the arguments left to right, so the context provider is called before the
    // firestore and preferences providers. If an earlier provider throws, the later ones are never
    // called.
    return provideMpesaService(module, contextProvider.get(), firestoreProvider.get(), sharedPreferencesProvider.get());
  }

  public static MpesaModule_ProvideMpesaServiceFactory create(MpesaModule module,
      Provider<Context> contextProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MpesaModule_ProvideMpesaServiceFactory(module, contextProvider, firestoreProvider, sharedPreferencesProvider);
  }

  public static MpesaService provideMpesaService(MpesaModule instance, Context context,
      FirebaseFirestore firestore, SharedPreferences prefs) {
    // A null returned by the module method becomes a NullPointerException here rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMpesaService(context, firestore, prefs));
  }
}
