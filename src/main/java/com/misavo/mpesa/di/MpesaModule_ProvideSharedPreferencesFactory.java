/*
 * Supplies the MpesaPreferences-qualified SharedPreferences by passing the application Context
 * from its provider to MpesaModule.provideSharedPreferences. get() and the static
 * provideSharedPreferences share that path, and the result is checked for null before it is
 * returned. Both MpesaService factories in this package ask for SharedPreferences under the same
 * qualifier.
 */
package com.misavo.mpesa.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier list covers both the returned preferences and the application context they are
 * built from.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.misavo.mpesa.di.MpesaPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class MpesaModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final MpesaModule module;

  private final Provider<Context> contextProvider;

  public MpesaModule_ProvideSharedPreferencesFactory(MpesaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call fetches the context again and asks the module again, because nothing is cached in
    // this factory.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static MpesaModule_ProvideSharedPreferencesFactory create(MpesaModule module,
      Provider<Context> contextProvider) {
    return new MpesaModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(MpesaModule instance, Context context) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
