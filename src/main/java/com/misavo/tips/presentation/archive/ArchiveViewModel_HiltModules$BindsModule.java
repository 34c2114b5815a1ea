/*
 * Binds ArchiveViewModel into Hilt's ViewModel map inside the ViewModel component, keyed by its
 * fully qualified class name.
 */
package com.misavo.tips.presentation.archive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class ArchiveViewModel_HiltModules$BindsModule {
  private ArchiveViewModel_HiltModules$BindsModule() {
  }

  // This key must equal the string ArchiveViewModel_HiltModules$KeyModule puts in the key set, or
  // the ViewModel is not found.
  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.presentation.archive.ArchiveViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ArchiveViewModel vm);
}
