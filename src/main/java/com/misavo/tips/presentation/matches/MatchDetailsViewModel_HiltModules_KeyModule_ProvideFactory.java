/*
 * Provides MatchDetailsViewModel's key to Hilt. create returns the single factory kept in
 * InstanceHolder, and get and provide both return the KeyModule's string.
 */
package com.misavo.tips.presentation.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the String key that lists MatchDetailsViewModel in Hilt's view-model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module yields null, so the view-model key set never
    // receives a null.
    return Preconditions.checkNotNullFromProvides(MatchDetailsViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, and that is when INSTANCE is built; every
   * caller then shares it.
   */
  private static final class InstanceHolder {
    private static final MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
