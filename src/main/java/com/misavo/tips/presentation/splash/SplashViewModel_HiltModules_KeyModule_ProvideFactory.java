package com.misavo.tips.presentation.splash;

import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists SplashViewModel in Hilt's view-model key set.
 */
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory {
  private SplashViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules$KeyModule.provide());
  }
}
