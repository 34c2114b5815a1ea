/*
 * Hilt module in ViewModelComponent that binds StandingsViewModel into the ViewModel map under its
 * fully qualified class name, the key Hilt's view model factory looks up.
 */
package com.misavo.tips.ui.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class StandingsViewModel_HiltModules$BindsModule {
    // The private constructor keeps the module from being instantiated.
    private StandingsViewModel_HiltModules$BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.misavo.tips.ui.components.StandingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StandingsViewModel standingsViewModel);
}
