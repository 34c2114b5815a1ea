/*
 * Adds the FreeTipsViewModel class name to Hilt's view-model key set inside
 * ActivityRetainedComponent.
 */
package com.misavo.tips.presentation.tips;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class FreeTipsViewModel_HiltModules$KeyModule {
    private FreeTipsViewModel_HiltModules$KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must match the StringKey on FreeTipsViewModel_HiltModules$BindsModule.binds character
        // for character.
        return "com.misavo.tips.presentation.tips.FreeTipsViewModel";
    }

}
