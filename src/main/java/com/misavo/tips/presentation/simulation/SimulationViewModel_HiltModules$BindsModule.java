/*
 * Puts SimulationViewModel into Hilt's ViewModel map in the ViewModel component, keyed by its
 * fully qualified class name string.
 */
package com.misavo.tips.presentation.simulation;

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
public abstract class SimulationViewModel_HiltModules$BindsModule {
    private SimulationViewModel_HiltModules$BindsModule() {
    }

    // The method needs no body because Dagger binds the injected SimulationViewModel under this
    // key, which must equal the string the matching KeyModule provides.
    @Binds
    @IntoMap
    @StringKey("com.misavo.tips.presentation.simulation.SimulationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SimulationViewModel vm);
}
