/*
 * Coroutine body that refreshes the archive view model when the current back stack entry's route
 * is "archive". create copies the captured view model and back-stack state into a new instance
 * bound to the given continuation. invoke builds that instance and runs its body once to
 * completion, since the body never suspends.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import com.misavo.tips.presentation.archive.ArchiveViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveRouteEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArchiveViewModel viewModel;
    public final State backStackEntry;

    public ArchiveRouteEffect(ArchiveViewModel archiveViewModel, State backStackEntry, Continuation continuation) {
        super(2, continuation);
        this.viewModel = archiveViewModel;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ArchiveRouteEffect(this.viewModel, this.backStackEntry, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance per call ties each run to its own continuation, while the view model
        // and state references are passed along as they are.
        ArchiveRouteEffect effect = (ArchiveRouteEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        androidx.compose.runtime.s0_2 localProvider = new androidx.compose.runtime.s0_2((androidx.compose.runtime.ProvidableCompositionLocal) MainScreenKt.LocalNavController);
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.backStackEntry.getValue();
        NavDestination destination;
        // A missing entry or destination yields a null route, which never equals "archive", so no
        // refresh happens in that case.
        String route = (navBackStackEntry == null || (destination = navBackStackEntry.getDestination()) == null) ? null : destination.getRoute();
        if (Intrinsics.areEqual(route, "archive")) {
            this.viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
