package com.misavo.tips.presentation.jalvedor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class JalveDorViewModel_HiltModules$BindsModule {
  private JalveDorViewModel_HiltModules$BindsModule() {
  }

  // The string key must equal JalveDorViewModel's fully qualified name and the KeyModule's string,
  // or the ViewModel cannot be found.
  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.presentation.jalvedor.JalveDorViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(JalveDorViewModel vm);
}
