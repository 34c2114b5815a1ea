/*
 * Coroutine body that switches the shared sort state to the custom-odds ascending order and stores
 * the given custom sort config in it. With a null config it leaves the state unchanged.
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

public final class CustomOddsSortEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured when the effect is created; a null value skips the update entirely.
     */
    public final CustomSortConfig $customOdds;
    public final MutableState<SortState> $filterState;

    public CustomOddsSortEffect(CustomSortConfig customSortConfig, MutableState<SortState> filterState, Continuation continuation) {
        super(2, continuation);
        this.$customOdds = customSortConfig;
        this.$filterState = filterState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that carries the same captured config and state, bound
        // to the new continuation.
        return (Continuation) new CustomOddsSortEffect(this.$customOdds, this.$filterState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Entry point used by the launcher: it builds the instance, then runs its body once with
        // Unit.
        return ((CustomOddsSortEffect) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (this.$customOdds != null) {
            MutableState<SortState> mutableState = this.$filterState;
            // Writing a new SortState built from the current one, instead of mutating it, is what
            // makes observers of filterState see the change.
            mutableState.setValue(SortState.copy$default(mutableState.getValue(), false, SortOrder.CUSTOM_ODDS_ASC, null, null, null, null, this.$customOdds, null, false, 445));
        }
        return Unit.INSTANCE;
    }
}
