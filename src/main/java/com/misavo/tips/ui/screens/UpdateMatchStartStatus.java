/*
 * Walks the in-play matches in the current view state and sets each match's started flag from that
 * match's own calculateIfStarted result. It changes the Match objects in place rather than
 * publishing a new state value. create copies the state holder into each new instance, and invoke
 * runs the pass once.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.Match;
import com.misavo.tips.presentation.matches.InPlayViewState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateMatchStartStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $matchesState;

    public UpdateMatchStartStatus(State state, Continuation continuation) {
        super(2, continuation);
        this.$matchesState = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateMatchStartStatus(this.$matchesState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateMatchStartStatus) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is read once, when the block runs. An empty list makes the block a no-op.
        for (Match match : (List<Match>) ((InPlayViewState) this.$matchesState.getValue()).inPlayMatches) {
            // The computed value is written back even when it equals the current flag.
            match.setHasStarted(match.calculateIfStarted());
        }
        return Unit.INSTANCE;
    }
}
