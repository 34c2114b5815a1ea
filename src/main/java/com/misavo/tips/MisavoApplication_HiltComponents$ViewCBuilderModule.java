/*
 * Makes ViewC a child of ActivityC, which lists this module, and serves ViewComponentBuilder
 * requests with ViewComponentBuilderBinding.
 */
package com.misavo.tips;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = MisavoApplication_HiltComponents$ViewC.class)
@DisableInstallInCheck
interface MisavoApplication_HiltComponents$ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewComponentBuilderBinding viewComponentBuilderBinding);
}
