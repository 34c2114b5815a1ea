/*
 * Base fragment that connects Hilt injection to a BindingFragment of FreeTipsBinding. On attach it
 * wraps the host context in a component-aware ContextWrapper, then injects the fragment once
 * through the generated component cast to FreeTipsEntryPoint. The same wrapper backs getContext,
 * inflated views get a wrapper around the inflater, and view models come from Hilt's fragment
 * factory layered over the default one. componentManager is created lazily and shared by
 * generatedComponent and inject.
 */
package com.misavo.tips.presentation.tips;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import databinding.FreeTipsBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.fragment.FreeTipsEntryPoint;

import ui.flows.BindingFragment;

public abstract class Hilt_FreeTipsFragment extends BindingFragment<FreeTipsBinding> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile so that a manager published by one thread under the lock is seen fully built by
     * threads reading outside it.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read in getContext: when true, the wrapper is returned even while the base context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that both onAttach overloads and any repeated attach inject only once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Created once per fragment; later attaches reuse the first wrapper, which
        // onAttach(Activity) checks against the new activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and the fix flag off, null is returned instead of a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant call during injection does nothing.
            injected = true;
            ((FreeTipsEntryPoint) generatedComponent()).injectFreeTipsFragment((FreeTipsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the component wrapper as their context rather than
        // the plain host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the second check
        // under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initializeComponentContext, so it holds the one from an
        // earlier attach; on the first attach it is null and the check passes.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
