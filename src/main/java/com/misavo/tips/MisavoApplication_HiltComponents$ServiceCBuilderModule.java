/*
 * Makes ServiceC a child of the singleton graph, which lists this module, and serves
 * ServiceComponentBuilder requests with ServiceComponentBuilderBinding.
 */
package com.misavo.tips;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = MisavoApplication_HiltComponents$ServiceC.class)
@DisableInstallInCheck
interface MisavoApplication_HiltComponents$ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceComponentBuilderBinding serviceComponentBuilderBinding);
}
