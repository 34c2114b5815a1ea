/*
 * Injects the activity subclass through MarketCorrelationActivityEntryPoint as soon as the
 * activity's context is available, using a listener registered from either constructor. A single
 * component manager, created lazily under a lock, serves injection and generatedComponent.
 * onCreate takes a SavedStateHandleHolder from that manager when the application provides one, and
 * onDestroy clears it. View models are then built through Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.misavo.tips.presentation.matches;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketCorrelationActivity extends g.o_2
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created under the lock is seen fully built by threads reading it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting, so a second context callback does not inject twice.
   */
  private boolean injected = false;

  public Hilt_MarketCorrelationActivity() {
    _initHiltInternal();
  }

  public Hilt_MarketCorrelationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor so that injection happens before the
    // superclass's onCreate body runs.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a component manager, which leaves the holder null so
    // onDestroy clears nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid one keeps what it
      // already holds.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check is repeated inside the lock because another thread may have created the manager
    // while this one waited.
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
      ((MarketCorrelationActivityEntryPoint) generatedComponent())
          .injectMarketCorrelationActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Passes the superclass factory as a fallback to Hilt's activity factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
