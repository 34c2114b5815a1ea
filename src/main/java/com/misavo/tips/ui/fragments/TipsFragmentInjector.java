/*
 * Hilt entry point in the fragment component. Hilt_TipsFragment.inject casts its generated
 * component to this type and calls injectTipsFragment at most once per fragment instance.
 */
package com.misavo.tips.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TipsFragment.class)
@GeneratedEntryPoint
public interface TipsFragmentInjector {
    void injectTipsFragment(TipsFragment tipsFragment);
}
