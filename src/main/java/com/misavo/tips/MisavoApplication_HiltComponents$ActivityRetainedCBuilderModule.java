/*
 * Makes ActivityRetainedC a child of the graph that lists this module, the singleton graph here,
 * and serves ActivityRetainedComponentBuilder requests with MainActivityRetainedComponentBuilder.
 */
package com.misavo.tips;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = MisavoApplication_HiltComponents$ActivityRetainedC.class)
@DisableInstallInCheck
interface MisavoApplication_HiltComponents$ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(MainActivityRetainedComponentBuilder mainActivityRetainedComponentBuilder);
}
