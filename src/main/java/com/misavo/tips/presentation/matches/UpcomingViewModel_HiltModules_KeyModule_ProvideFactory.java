/*
 * Hands Dagger the key string for this view model. The instance method get and the static provide
 * lead to the same key module call. checkNotNullFromProvides turns a null result into an
 * exception. create returns a single instance, since the factory keeps no fields.
 */
package com.misavo.tips.presentation.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the String key that lists UpcomingViewModel in Hilt's view-model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpcomingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpcomingViewModel_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised, and this object built, on the first create call only. After
     * that, create always returns this same instance.
     */
    private static final UpcomingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
