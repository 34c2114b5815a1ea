package com.misavo.tips.presentation.premium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers PremiumPellaDexViewModel in the Hilt ViewModel map. The string key must stay
 * identical to the one KeyModule provides.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class PremiumPellaDexViewModel_HiltModules$BindsModule {
    private PremiumPellaDexViewModel_HiltModules$BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.misavo.tips.presentation.premium.PremiumPellaDexViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PremiumPellaDexViewModel vm);
}
