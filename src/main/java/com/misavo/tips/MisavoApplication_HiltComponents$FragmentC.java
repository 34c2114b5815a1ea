/*
 * Declares the per-fragment graph, a child of ActivityC through FragmentCBuilderModule, so
 * fragments can reach activity, retained and singleton bindings. Its one module makes
 * ViewWithFragmentC its child. Its inject methods fill the @Inject members of the three fragment
 * classes it serves.
 */
package com.misavo.tips;

import com.misavo.tips.presentation.matches.MarketCorrelationFragment;
import com.misavo.tips.presentation.matches.MarketCorrelationFragmentInjector;
import com.misavo.tips.presentation.tips.FreeTipsFragment;
import com.misavo.tips.ui.fragments.TipsFragment;
import com.misavo.tips.ui.fragments.TipsFragmentInjector;

import app.di.fragment.FreeTipsEntryPoint;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = {MisavoApplication_HiltComponents$ViewWithFragmentCBuilderModule.class})
@FragmentScoped
public abstract class MisavoApplication_HiltComponents$FragmentC implements MarketCorrelationFragmentInjector, FreeTipsEntryPoint, TipsFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // A fragment must pass through its inject method, while attached to an activity that owns this
    // graph, before its injected members are set.
    @Override
    public abstract void injectFreeTipsFragment(FreeTipsFragment freeTipsFragment);

    @Override
    public abstract void injectMarketCorrelationFragment(MarketCorrelationFragment marketCorrelationFragment);

    @Override
    public abstract void injectTipsFragment(TipsFragment tipsFragment);
}
