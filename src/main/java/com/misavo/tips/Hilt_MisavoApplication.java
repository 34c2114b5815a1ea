/*
 * Base application class that builds the app-wide Hilt component and injects MisavoApplication
 * with it. The ApplicationComponentManager gets a supplier that creates the component from an
 * ApplicationContextModule bound to this application. onCreate calls hiltInternalInject before
 * super.onCreate, so a subclass whose onCreate calls super first sees its injected fields in the
 * code that follows.
 */
package com.misavo.tips;

import android.app.Application;

import com.misavo.mpesa.di.MpesaModule;
import com.misavo.tips.di.AnalyticsModule;
import com.misavo.tips.di.DatabaseModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

public abstract class Hilt_MisavoApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager calls this supplier when the generated component is first requested, not at
   * construction.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        ApplicationContextModule applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule(Hilt_MisavoApplication.this));
        AnalyticsModule analyticsModule = new AnalyticsModule();
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
        DatabaseModule databaseModule = new DatabaseModule();
        MpesaModule mpesaModule = new MpesaModule();
        // The builder makes its own default instances of the other three modules.
        return DaggerMisavoApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(applicationContextModule).build();
      }
  });

  /**
   * Set on the first inject, so the application is injected at most once.
   */
  private boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MisavoApplication_GeneratedInjector) generatedComponent()).injectMisavoApplication((MisavoApplication) UnsafeCasts.<MisavoApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
