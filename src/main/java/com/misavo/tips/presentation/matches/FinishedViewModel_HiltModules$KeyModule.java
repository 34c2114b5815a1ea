package com.misavo.tips.presentation.matches;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/** Provides the class name of {@link FinishedViewModel} to the Hilt view model key set. */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class FinishedViewModel_HiltModules$KeyModule {
  private FinishedViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the @StringKey in the BindsModule exactly; renaming or moving the class means
    // updating both.
    return "com.misavo.tips.presentation.matches.FinishedViewModel";
  }
}
