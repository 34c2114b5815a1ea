/*
 * Supplies the map entry from which Hilt's view model factory can build FavoritesViewModel inside
 * the view model component. The string key matches the name that
 * FavoritesViewModel_HiltModules$KeyModule adds to the key set.
 */
package com.misavo.tips.presentation.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/** Binds {@link FavoritesViewModel} into the Hilt view model map under its class name. */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class FavoritesViewModel_HiltModules$BindsModule {
  private FavoritesViewModel_HiltModules$BindsModule() {
  }

  /**
   * Keep this key equal to the KeyModule string; renaming or moving the class without changing
   * both leaves them out of step.
   */
  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.presentation.favorites.FavoritesViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(
      FavoritesViewModel vm);
}
