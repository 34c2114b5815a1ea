/*
 * Walks the in-play matches in a Compose state and, for each match, stores the result of that
 * match's own started check back on it. The list is read once from the state's current value. Each
 * Match is changed in place, and no new state value is set.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.Match;
import com.misavo.tips.presentation.matches.InPlayViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class MatchStartedRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds an InPlayViewState; the cast below throws ClassCastException if it holds anything
     * else.
     */
    public final State matchesState;

    public MatchStartedRefresher(State state, Continuation continuation) {
        super(2, continuation);
        this.matchesState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MatchStartedRefresher(this.matchesState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MatchStartedRefresher matchStartedRefresher = (MatchStartedRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        matchStartedRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty list ends the loop at once, without touching any match.
        Iterator it = ((List<Match>) ((InPlayViewState) this.matchesState.getValue()).inPlayMatches).iterator();
        while (it.hasNext()) {
            Match match = (Match) it.next();
            // Recomputed on every run, and the stored flag is overwritten with the fresh result
            // even when it has not changed.
            match.setHasStarted(match.calculateIfStarted());
        }
        return Unit.INSTANCE;
    }
}
