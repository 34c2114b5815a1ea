/*
 * Injects the fragment subclass through MarketCorrelationFragmentInjector when it attaches, and
 * wraps its context so Hilt objects can be resolved from it. getContext, both onAttach overloads
 * and the layout inflater use the wrapper that initializeComponentContext builds from the host's
 * context. The component manager is created lazily with double-checked locking. The injected flag
 * keeps injection to one run even though both attach paths call inject. The default view model
 * factory is wrapped by Hilt's fragment factory.
 */
package com.misavo.tips.presentation.matches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketCorrelationFragment extends androidx.fragment.app.d0_2
    implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and kept for the fragment's lifetime; onAttach compares its
   * activity with the one being attached.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first built; while false, getContext returns
   * null whenever the superclass has no context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_MarketCorrelationFragment() {
  }

  public Hilt_MarketCorrelationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // With no host context, this returns null unless an earlier initialization found the fix
    // disabled; in that case the previously built wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MarketCorrelationFragmentInjector) generatedComponent())
          .injectMarketCorrelationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; a fragment
    // re-attached to a different activity fails the check.
    Preconditions.checkState(
      wrappedActivity == null ||
      FragmentComponentManager.findActivity(wrappedActivity) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection runs after the wrapper exists, since the component may be resolved through it.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt wrapper, so views inflated through it get the wrapped
    // context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
