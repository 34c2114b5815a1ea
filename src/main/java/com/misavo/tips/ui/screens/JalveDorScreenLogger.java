/*
 * Records one screen view through the view model's analytics manager, with the label "Bet Slip"
 * and the screen name "JalveDorScreen". create rebuilds the block around a new continuation and
 * keeps the same view model. invoke runs it to completion at once.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class JalveDorScreenLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalveDorViewModel $viewModel;

    public JalveDorScreenLogger(JalveDorViewModel jalveDorViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = jalveDorViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new JalveDorScreenLogger(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((JalveDorScreenLogger) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so nothing is logged for it.
        ResultKt.throwOnFailure(obj);
        // Runs on every launch of the block, so each launch logs another view with the same two
        // strings.
        this.$viewModel.analyticsManager.logScreenView("Bet Slip", "JalveDorScreen");
        return Unit.INSTANCE;
    }
}
