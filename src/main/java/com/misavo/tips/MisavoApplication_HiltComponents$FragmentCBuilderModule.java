/*
 * Makes FragmentC a child of ActivityC, which lists this module, and satisfies
 * FragmentComponentBuilder requests with FragmentComponentBuilderBinding.
 */
package com.misavo.tips;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = MisavoApplication_HiltComponents$FragmentC.class)
@DisableInstallInCheck
interface MisavoApplication_HiltComponents$FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentComponentBuilderBinding fragmentComponentBuilderBinding);
}
