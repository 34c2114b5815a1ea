package com.misavo.tips.presentation.leaderboard;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/** Provides the class name of {@link LeaderboardViewModel} to the Hilt view model key set. */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LeaderboardViewModel_HiltModules$KeyModule {
  private LeaderboardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the @StringKey in the BindsModule exactly; renaming or moving the class means
    // updating both.
    return "com.misavo.tips.presentation.leaderboard.LeaderboardViewModel";
  }
}
