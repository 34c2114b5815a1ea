/*
 * Dagger factory for the String key that places MpesaViewModel in Hilt's view model key set. get
 * and provide both return KeyModule.provide() through checkNotNullFromProvides, which throws if
 * that value is null. The factory has no state, so create always returns the one instance kept in
 * InstanceHolder.
 */
package com.misavo.mpesa.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MpesaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MpesaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MpesaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class is first initialised, which the JVM does once and
   * thread-safely.
   */
  public static final class InstanceHolder {
    private static final MpesaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MpesaViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MpesaViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
