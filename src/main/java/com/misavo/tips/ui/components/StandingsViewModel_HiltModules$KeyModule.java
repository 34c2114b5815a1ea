/*
 * Adds the StandingsViewModel class name to Hilt's set of view model keys in
 * ActivityRetainedComponent; the string must match the StringKey in the binds module exactly.
 */
package com.misavo.tips.ui.components;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class StandingsViewModel_HiltModules$KeyModule {
    private StandingsViewModel_HiltModules$KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.misavo.tips.ui.components.StandingsViewModel";
    }
}
