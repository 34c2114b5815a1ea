/*
 * Makes ViewWithFragmentC a child of FragmentC, which lists this module, and serves
 * ViewWithFragmentComponentBuilder requests with ViewWithFragmentComponentBuilderBinding.
 * @DisableInstallInCheck skips Hilt's install check because a component names this module
 * directly.
 */
package com.misavo.tips;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = MisavoApplication_HiltComponents$ViewWithFragmentC.class)
@DisableInstallInCheck
interface MisavoApplication_HiltComponents$ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponentBuilderBinding viewWithFragmentComponentBuilderBinding);
}
