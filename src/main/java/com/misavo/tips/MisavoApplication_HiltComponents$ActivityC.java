/*
 * Declares the per-activity dependency graph, a child of ActivityRetainedC, which lists its
 * builder module. Its modules add builders for the fragment and view graphs beneath it, plus
 * Hilt's activity module and default view model factory module. Each activity class it serves gets
 * one inject method. The entry-point interfaces it extends let framework code pull fragment
 * builders, view builders and view model factories out of an existing activity graph. Bindings
 * marked @ActivityScoped are created once per instance of this graph and shared inside it.
 */
package com.misavo.tips;

import com.misavo.tips.debug.SubscriptionDebugActivity;
import com.misavo.tips.debug.SubscriptionDebugEntryPoint;
import com.misavo.tips.presentation.auth.AuthActivity;
import com.misavo.tips.presentation.auth.AuthActivityEntryPoint;
import com.misavo.tips.presentation.debug.DebugUpdateActivity;
import com.misavo.tips.presentation.debug.DebugUpdateActivityInjector;
import com.misavo.tips.presentation.matches.MarketCorrelationActivity;
import com.misavo.tips.presentation.matches.MarketCorrelationActivityEntryPoint;
import com.misavo.tips.presentation.splash.SplashActivity;
import com.misavo.tips.presentation.splash.SplashActivityInjector;
import com.misavo.tips.ui.screens.maintenance.MaintenanceActivity;
import com.misavo.tips.ui.screens.maintenance.MaintenanceActivityInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Listing FragmentCBuilderModule and ViewCBuilderModule here is what makes FragmentC and ViewC
 * children of this graph. Dropping either leaves fragments or views with no builder to request.
 * Binding one key in two of the listed modules fails the build.
 */
@Subcomponent(modules = {MisavoApplication_HiltComponents$FragmentCBuilderModule.class, MisavoApplication_HiltComponents$ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
@ActivityScoped
public abstract class MisavoApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector, SubscriptionDebugEntryPoint, AuthActivityEntryPoint, DebugUpdateActivityInjector, MarketCorrelationActivityEntryPoint, SplashActivityInjector, MaintenanceActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Each inject method fills the @Inject members of the passed activity from this graph. The
    // activity must pass through it before reading those members, or they stay unset.
    @Override
    public abstract void injectAuthActivity(AuthActivity authActivity);

    @Override
    public abstract void injectDebugUpdateActivity(DebugUpdateActivity debugUpdateActivity);

    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    @Override
    public abstract void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);

    @Override
    public abstract void injectMarketCorrelationActivity(MarketCorrelationActivity marketCorrelationActivity);

    @Override
    public abstract void injectSplashActivity(SplashActivity splashActivity);

    @Override
    public abstract void injectSubscriptionDebugActivity(SubscriptionDebugActivity subscriptionDebugActivity);
}
