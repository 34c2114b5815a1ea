/*
 * Copies the finished-matches view state's isRefreshing flag into the shared loading indicator,
 * turning it on while a refresh runs and off otherwise. Only the state holder is captured, and
 * create copies it into a new instance per launch. invoke runs the body once without suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.FinishedViewState;
import com.misavo.tips.ui.components.SharedUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SyncBannerState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $uiState;

    public SyncBannerState(State state, Continuation continuation) {
        super(2, continuation);
        this.$uiState = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncBannerState(this.$uiState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncBannerState) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the state is touched.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow loadingState = SharedUiState.loadingState;
        // The flag is read when the block runs. It sets loading on or off but does not change the
        // progress text.
        SharedUiState.setLoading(((FinishedViewState) this.$uiState.getValue()).isRefreshing);
        return Unit.INSTANCE;
    }
}
