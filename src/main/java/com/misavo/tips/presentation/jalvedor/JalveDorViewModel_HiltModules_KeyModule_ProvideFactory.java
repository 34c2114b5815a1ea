/*
 * The view-model key comes from one shared factory. create always returns the single instance in
 * InstanceHolder, and get and provide both return the string from the KeyModule's provide method.
 */
package com.misavo.tips.presentation.jalvedor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the String key that lists JalveDorViewModel in Hilt's view-model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JalveDorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JalveDorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(JalveDorViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE when this holder class first loads, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final JalveDorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JalveDorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
