/*
 * Coroutine body that, once launched, marks something visible by passing the captured visibility
 * state and true to ScreenStateHelpers.setVisible.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MarkVisibleAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * A state holder shared with the composable that launched the effect; this is the only object
     * the body writes to.
     */
    public final MutableState<Boolean> $visibleState$delegate;

    public MarkVisibleAction(MutableState<Boolean> visibleState, Continuation continuation) {
        super(2, continuation);
        this.$visibleState$delegate = visibleState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance for each launch, carrying the same state holder.
        return (Continuation) new MarkVisibleAction(this.$visibleState$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds the instance and runs its body once with Unit.
        return ((MarkVisibleAction) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume before the flag is touched, so visibility is set only after a
        // normal start.
        ResultKt.throwOnFailure(obj);
        ScreenStateHelpers.setVisible(this.$visibleState$delegate, true);
        return Unit.INSTANCE;
    }
}
