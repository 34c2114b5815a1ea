/*
 * Coroutine body that copies the refreshing flag of the current NextHourViewState into the loading
 * state kept in SharedUiState, where other code can observe it.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.NextHourViewState;
import com.misavo.tips.ui.components.SharedUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateSyncEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Read afresh on each run; the effect keeps no copy of the state.
     */
    public final State<NextHourViewState> $matchState;

    public StateSyncEffect(State<NextHourViewState> matchState, Continuation continuation) {
        super(2, continuation);
        this.$matchState = matchState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new StateSyncEffect(this.$matchState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StateSyncEffect) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume before the shared state is written.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow loadingState = SharedUiState.loadingState;
        // Mirrors isRefreshing only. A state whose isLoading is true but whose isRefreshing is
        // false sets loading to false.
        SharedUiState.setLoading(this.$matchState.getValue().isRefreshing);
        return Unit.INSTANCE;
    }
}
