/*
 * Adds the TermsViewModel class name to Hilt's view-model key set inside
 * ActivityRetainedComponent.
 */
package com.misavo.tips.presentation.terms;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class TermsViewModel_HiltModules$KeyModule {
    private TermsViewModel_HiltModules$KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must match the StringKey on TermsViewModel_HiltModules$BindsModule.binds character for
        // character.
        return "com.misavo.tips.presentation.terms.TermsViewModel";
    }

}
