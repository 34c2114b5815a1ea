/*
 * Supplies the map entry from which Hilt's view model factory can build FinishedViewModel inside
 * the view model component. The key matches the name that FinishedViewModel_HiltModules$KeyModule
 * adds to the key set.
 */
package com.misavo.tips.presentation.matches;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/** Binds {@link FinishedViewModel} into the Hilt view model map under its class name. */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class FinishedViewModel_HiltModules$BindsModule {
  private FinishedViewModel_HiltModules$BindsModule() {
  }

  /**
   * Keep this key equal to the KeyModule string; renaming or moving the class without changing
   * both leaves them out of step.
   */
  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.presentation.matches.FinishedViewModel")
  @HiltViewModelMap
  public abstract androidx.lifecycle.ViewModel binds(
      FinishedViewModel vm);
}
