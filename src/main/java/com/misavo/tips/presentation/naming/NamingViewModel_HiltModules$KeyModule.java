/*
 * Adds NamingViewModel's fully qualified name to Hilt's ViewModel key set in the activity-retained
 * component. provide is static, so the module needs no instance.
 */
package com.misavo.tips.presentation.naming;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class NamingViewModel_HiltModules$KeyModule {
    private NamingViewModel_HiltModules$KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must stay identical to the BindsModule map key so the key set and the map agree.
        return "com.misavo.tips.presentation.naming.NamingViewModel";
    }
}
