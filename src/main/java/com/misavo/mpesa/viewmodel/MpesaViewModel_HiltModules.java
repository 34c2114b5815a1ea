/*
 * Registers MpesaViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into the view-model map under its class-name key, and KeyModule adds the same name to
 * the key set so the view model can be looked up by that name.
 */
package com.misavo.mpesa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt's view-model modules for MpesaViewModel, nested as the components name them
 * (MpesaViewModel_HiltModules.BindsModule / .KeyModule). The key and the StringKey must match.
 */
public final class MpesaViewModel_HiltModules {
  private MpesaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the view-model component builds MpesaViewModel through the
     * graph's own binding for it and stores it as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.misavo.mpesa.viewmodel.MpesaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MpesaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above character for character, or the key set and the map would
      // name different entries.
      return "com.misavo.mpesa.viewmodel.MpesaViewModel";
    }
  }
}
