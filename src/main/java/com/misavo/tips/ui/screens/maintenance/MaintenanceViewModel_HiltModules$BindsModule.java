/*
 * Binds MaintenanceViewModel into the ViewModel-component map under its fully qualified class
 * name. That string must match the key KeyModule adds to the key set, and the private constructor
 * prevents instances.
 */
package com.misavo.tips.ui.screens.maintenance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class MaintenanceViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MaintenanceViewModel viewModel);

  private MaintenanceViewModel_HiltModules$BindsModule() {
  }
}
