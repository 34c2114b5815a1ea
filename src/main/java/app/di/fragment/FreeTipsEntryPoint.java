/*
 * One-method interface, installed in Hilt's fragment component and tied to FreeTipsFragment, whose
 * method receives the fragment instance to inject.
 */
package app.di.fragment;

import com.misavo.tips.presentation.tips.FreeTipsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects the dependencies of {@link FreeTipsFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FreeTipsFragment.class)
@GeneratedEntryPoint
public interface FreeTipsEntryPoint {
        public abstract void injectFreeTipsFragment(FreeTipsFragment fragment);
}
