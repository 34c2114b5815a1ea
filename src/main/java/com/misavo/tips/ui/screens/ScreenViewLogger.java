/*
 * Coroutine body that reports one screen view for the main screen to the view model's analytics
 * manager each time it is launched.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenViewLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only its analyticsManager field is used.
     */
    public final JalveDorViewModel $viewModel;

    public ScreenViewLogger(JalveDorViewModel jalveDorViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = jalveDorViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance for each launch, with the same view model.
        return (Continuation) new ScreenViewLogger(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScreenViewLogger) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume, in which case no view is logged.
        ResultKt.throwOnFailure(obj);
        // Logs the fixed pair "Main" and "MainScreen". Each relaunch of the effect logs again, so
        // the count of views follows how often the caller launches it.
        this.$viewModel.analyticsManager.logScreenView("Main", "MainScreen");
        return Unit.INSTANCE;
    }
}
