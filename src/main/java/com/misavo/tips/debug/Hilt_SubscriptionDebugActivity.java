/*
 * Injects SubscriptionDebugActivity through the Hilt activity component once a context is
 * available, and handles the saved-state holder's lifetime. Both constructors register the same
 * context listener, which calls inject(), and the injected flag limits injection to one run. The
 * component manager is created lazily under its own lock and also backs generatedComponent().
 * onCreate attaches the saved-state holder after super.onCreate, and onDestroy clears it.
 */
package com.misavo.tips.debug;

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

public abstract class Hilt_SubscriptionDebugActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SubscriptionDebugActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SubscriptionDebugActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application that is itself a component manager yields a holder; otherwise
        // savedStateHandleHolder stays null, which onDestroy checks for. Extras are set only when
        // isInvalid() returns true.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Public and non-final so a subclass can supply a different manager; componentManager() calls
     * it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public Hilt_SubscriptionDebugActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory as the one to wrap.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag stops a repeated context callback from injecting twice, and the cast
     * assumes this object is a SubscriptionDebugActivity.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SubscriptionDebugEntryPoint) generatedComponent()).injectSubscriptionDebugActivity((SubscriptionDebugActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
