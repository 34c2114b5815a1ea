package com.misavo.tips.presentation.premium;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds PremiumPellaDexViewModel's key to the Hilt key set. Any change must be mirrored in the
 * BindsModule map key.
 */
@Module
@InstallIn({ActivityRetainedComponent.class})
public final class PremiumPellaDexViewModel_HiltModules$KeyModule {
    private PremiumPellaDexViewModel_HiltModules$KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.misavo.tips.presentation.premium.PremiumPellaDexViewModel";
    }
}
