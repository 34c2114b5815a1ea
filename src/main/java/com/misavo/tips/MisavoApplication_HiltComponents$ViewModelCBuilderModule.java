/*
 * Makes ViewModelC a child of ActivityRetainedC, which lists this module, and serves
 * ViewModelComponentBuilder requests with ViewModelComponentBuilderBinding.
 */
package com.misavo.tips;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = MisavoApplication_HiltComponents$ViewModelC.class)
@DisableInstallInCheck
interface MisavoApplication_HiltComponents$ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelComponentBuilderBinding viewModelComponentBuilderBinding);
}
