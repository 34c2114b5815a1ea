/*
 * Registers ContactUsViewModel in Hilt's ViewModel map inside the ViewModel component, keyed by
 * the class's full name. Hilt's ViewModel factory can then build it with its injected
 * dependencies.
 */
package com.misavo.tips.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ContactUsViewModel_HiltModules$BindsModule {
  private ContactUsViewModel_HiltModules$BindsModule() {}

  /**
   * The key string has to equal the one ContactUsViewModel_HiltModules$KeyModule adds to the key
   * set, because Hilt looks the map up by that key.
   */
  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("com.misavo.tips.ui.screens.ContactUsViewModel")
  public abstract ViewModel binds(ContactUsViewModel vm);
}
