/*
 * Makes ActivityC a child of any graph that lists this module, and answers requests for
 * ActivityComponentBuilder with MainActivityComponentBuilder.
 */
package com.misavo.tips;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = MisavoApplication_HiltComponents$ActivityC.class)
@DisableInstallInCheck
interface MisavoApplication_HiltComponents$ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MainActivityComponentBuilder mainActivityComponentBuilder);
}
