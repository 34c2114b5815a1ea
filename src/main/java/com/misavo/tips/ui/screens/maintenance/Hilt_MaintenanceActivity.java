/*
 * Hilt base for MaintenanceActivity. Its constructor registers a context-available listener so
 * that members are injected once, and its component manager is created lazily on first use.
 * onCreate then fetches the SavedStateHandleHolder, which onDestroy clears. It also wraps the
 * default ViewModel factory so that Hilt-built ViewModels are served.
 */
package com.misavo.tips.ui.screens.maintenance;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MaintenanceActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so a manager published inside the lock is seen fully by threads that read it without
   * locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component is asked to inject this instance only once.
   */
  private boolean injected = false;

  public Hilt_MaintenanceActivity() {
    _initHiltInternal();
  }


  public Hilt_MaintenanceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity runs these listeners during its onCreate, so injection happens inside
    // super.onCreate, before initSavedStateHandleHolder.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a GeneratedComponentManager, which leaves the holder
    // null for onDestroy to test.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();

      // Extras are set only when the holder reports itself invalid; a valid holder keeps what it
      // has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  public void inject() {
    if (!injected) {
      injected = true;
      ((MaintenanceActivityInjector) generatedComponent()).injectMaintenanceActivity(UnsafeCasts.<MaintenanceActivity>unsafeCast(this));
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
   * Returns the activity's {@link ActivityComponentManager} which provides access to the Hilt component.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager is set, and the
    // second test inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a {@link ActivityComponentManager}.
   *
   * <p>This method can be overridden if more functionality is needed in the custom
   * {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
