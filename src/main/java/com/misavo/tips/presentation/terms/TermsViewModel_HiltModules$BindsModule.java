/*
 * Registers TermsViewModel in Hilt's view-model map inside ViewModelComponent, keyed by its fully
 * qualified class name.
 */
package com.misavo.tips.presentation.terms;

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
public abstract class TermsViewModel_HiltModules$BindsModule {
    // The private constructor keeps the class from being instantiated; Dagger only reads the
    // abstract binding.
    private TermsViewModel_HiltModules$BindsModule() {
    }

    // The key must equal the string that TermsViewModel_HiltModules$KeyModule adds to the key set,
    // so renaming or moving the class means updating both.
    @Binds
    @IntoMap
    @StringKey("com.misavo.tips.presentation.terms.TermsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TermsViewModel vm);
}
