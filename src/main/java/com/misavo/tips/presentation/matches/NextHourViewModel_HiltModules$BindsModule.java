/*
 * Binds NextHourViewModel into Hilt's view-model map under its fully qualified class name, so the
 * Hilt view-model factory can build it from that key. The string has to match the one the key
 * module provides.
 */
package com.misavo.tips.presentation.matches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/// Hilt module that registers the ViewModel with the [ViewModelComponent].
@Module
@InstallIn(ViewModelComponent.class)
public abstract class NextHourViewModel_HiltModules$BindsModule {
  private NextHourViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.presentation.matches.NextHourViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(NextHourViewModel vm);
}
