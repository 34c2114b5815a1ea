/*
 * Adds the NextHourViewModel class name to Hilt's set of view-model keys in the activity-retained
 * component. It must equal the @StringKey in the binds module, or the key and the binding will not
 * line up.
 */
package com.misavo.tips.presentation.matches;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/// Hilt module that provides the [@HiltViewModelMap.KeySet] keys.
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class NextHourViewModel_HiltModules$KeyModule {
  private NextHourViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.misavo.tips.presentation.matches.NextHourViewModel";
  }
}
