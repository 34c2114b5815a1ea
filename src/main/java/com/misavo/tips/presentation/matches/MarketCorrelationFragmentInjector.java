/*
 * Hilt entry point, installed in the fragment component, that declares injection of
 * MarketCorrelationFragment.
 */
package com.misavo.tips.presentation.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MarketCorrelationFragment.class)
@GeneratedEntryPoint
public interface MarketCorrelationFragmentInjector {
    /**
     * Takes the fragment whose injected fields are to be filled.
     */
    void injectMarketCorrelationFragment(MarketCorrelationFragment fragment);
}
