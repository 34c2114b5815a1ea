/*
 * Puts TutorialViewModel into the ViewModelComponent's multibound map of Hilt view models, keyed
 * by its fully qualified class name. Hilt's view model factory can then build it with injected
 * dependencies.
 */
package com.misavo.tips.presentation.tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TutorialViewModel_HiltModules$BindsModule {
  private TutorialViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.presentation.tutorial.TutorialViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TutorialViewModel vm);
}
