/*
 * Coroutine body that runs on a back-stack change. It compares the new top route with the last one
 * it saw, reports a real move to analytics, then remembers the new route. The shared currentRoute
 * state carries the previous route from one run to the next, so each run depends on the one before
 * it having stored its route.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import com.misavo.tips.common.utils.AnalyticsManager;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final JalveDorViewModel $viewModel;
    /**
     * Its value may be null, and the route lookup below allows for that.
     */
    public final State<? extends NavBackStackEntry> $backStackEntryState;
    public final MutableState<String> $currentRoute$delegate;

    public NavigationTracker(JalveDorViewModel jalveDorViewModel, State<? extends NavBackStackEntry> backStackEntryState, MutableState<String> currentRoute, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = jalveDorViewModel;
        this.$backStackEntryState = backStackEntryState;
        this.$currentRoute$delegate = currentRoute;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new NavigationTracker(this.$viewModel, this.$backStackEntryState, this.$currentRoute$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NavigationTracker) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        NavBackStackEntry value = this.$backStackEntryState.getValue();
        NavDestination destination;
        // The route is null if there is no entry, if its destination is null, or if the
        // destination has no route.
        String route = (value != null && (destination = value.getDestination()) != null) ? destination.getRoute() : null;
        MutableState<String> mutableState = this.$currentRoute$delegate;
        // Log only real changes between two known routes
        if (route != null && mutableState.getValue() != null && !Intrinsics.areEqual(route, mutableState.getValue())) {
            AnalyticsManager analyticsManager = this.$viewModel.analyticsManager;
            String previousRoute = mutableState.getValue();
            if (previousRoute == null) {
                previousRoute = "unknown";
            }
            analyticsManager.logNavigation(previousRoute, route);
        }
        // Stored on every run, null included. After a null route, the next real route is not
        // logged, because the previous value is then null.
        mutableState.setValue(route);
        return Unit.INSTANCE;
    }
}
