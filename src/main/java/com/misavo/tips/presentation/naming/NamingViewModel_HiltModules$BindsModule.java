/*
 * Puts NamingViewModel into Hilt's ViewModel map in the ViewModel component, keyed by the fully
 * qualified class name string.
 */
package com.misavo.tips.presentation.naming;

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
public abstract class NamingViewModel_HiltModules$BindsModule {
    private NamingViewModel_HiltModules$BindsModule() {
    }

    // The method needs no body because Dagger binds the injected NamingViewModel under this key,
    // which must equal the string the KeyModule provides.
    @Binds
    @IntoMap
    @StringKey("com.misavo.tips.presentation.naming.NamingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NamingViewModel vm);
}
