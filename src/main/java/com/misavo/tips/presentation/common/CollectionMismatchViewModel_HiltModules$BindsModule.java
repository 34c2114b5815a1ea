/*
 * Binds CollectionMismatchViewModel into Hilt's ViewModel map inside the ViewModel component,
 * keyed by its fully qualified class name.
 */
package com.misavo.tips.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class CollectionMismatchViewModel_HiltModules$BindsModule {
  private CollectionMismatchViewModel_HiltModules$BindsModule() {
  }

  // The key must equal the string CollectionMismatchViewModel_HiltModules$KeyModule provides, or
  // Hilt cannot find the ViewModel.
  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.presentation.common.CollectionMismatchViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CollectionMismatchViewModel vm);
}
