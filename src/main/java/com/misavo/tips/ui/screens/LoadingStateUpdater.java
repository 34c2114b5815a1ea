/*
 * Mirrors the in-play view state into a local flag and the shared loading indicator. While
 * refreshing, it sets the local flag false, turns shared loading on and, when the match count is
 * positive, publishes a progress text and fraction. When loading has finished, no refresh is
 * running and the in-play list is non-empty, it sets the local flag true, turns shared loading off
 * and marks progress complete. In any other state nothing changes.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.InPlayViewState;
import com.misavo.tips.ui.components.SharedUiState;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $loadingState;
    public final State $uiState;

    public LoadingStateUpdater(MutableState mutableState, State state, Continuation continuation) {
        super(2, continuation);
        this.$loadingState = mutableState;
        this.$uiState = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateUpdater(this.$loadingState, this.$uiState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadingStateUpdater) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (((InPlayViewState) this.$uiState.getValue()).isRefreshing) {
            this.$loadingState.setValue(Boolean.FALSE);
            SharedUiState.setLoading(true);
            // Guarding on a positive count avoids dividing by zero. With zero matches, loading is
            // switched on but no progress is published.
            if (((InPlayViewState) this.$uiState.getValue()).matchCount > 0) {
                // The cast to float comes before the division, so 3 loaded of 4 gives 0.75 rather
                // than integer 0.
                float size = (float) ((InPlayViewState) this.$uiState.getValue()).loadedMatches / ((InPlayViewState) this.$uiState.getValue()).matchCount;
                StringBuilder sb = new StringBuilder("Loaded ");
                sb.append(((InPlayViewState) this.$uiState.getValue()).loadedMatches);
                sb.append("/");
                sb.append(((InPlayViewState) this.$uiState.getValue()).matchCount);
                sb.append(" matches, progress: ");
                // The percentage is truncated, not rounded: 2 of 3 gives 0.6667, shown as "66%".
                sb.append((int) (100 * size));
                sb.append("%");
                SharedUiState.setProgress(sb.toString(), size);
            }
        } else if (!((InPlayViewState) this.$uiState.getValue()).isLoading && !((InPlayViewState) this.$uiState.getValue()).isRefreshing && !((Collection) ((InPlayViewState) this.$uiState.getValue()).inPlayMatches).isEmpty()) {
            this.$loadingState.setValue(Boolean.TRUE);
            SharedUiState.setLoading(false);
            // A null text with 1.0 marks progress as complete and clears the message.
            SharedUiState.setProgress(null, 1.0f);
        }
        return Unit.INSTANCE;
    }
}
