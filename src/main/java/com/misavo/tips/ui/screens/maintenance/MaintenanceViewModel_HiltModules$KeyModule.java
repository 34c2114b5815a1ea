/*
 * Adds MaintenanceViewModel's class-name key to the Hilt ViewModel key set in the
 * activity-retained component.
 */
package com.misavo.tips.ui.screens.maintenance;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MaintenanceViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the StringKey in BindsModule character for character.
    return "com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel";
  }

  private MaintenanceViewModel_HiltModules$KeyModule() {
  }
}
