/*
 * Runs as a coroutine body that keeps the shared MatchSimulationKt state in line with the match
 * given at construction. When that match's id differs from lastMatchId, it stores the new id and
 * sets status back to NOT_STARTED. It never suspends and always returns Unit.
 */
package com.misavo.tips.ui.components;

import com.misavo.tips.domain.model.Match;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CurrentMatchUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Match $match;

    public CurrentMatchUpdateCoroutine(Match $match, Continuation $completion) {
        super(2, $completion);
        this.$match = $match;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new CurrentMatchUpdateCoroutine(this.$match, $completion);
    }

    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Builds a fresh instance bound to p2 and runs its body at once, with Unit as the resume
        // value.
        return ((CurrentMatchUpdateCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any shared state is
        // touched.
        ResultKt.throwOnFailure($result);
        // Reset the simulation state when a different match is shown
        if (!Intrinsics.areEqual(MatchSimulationKt.lastMatchId, this.$match.getId())) {
            String id = this.$match.getId();
            // Throws if getId returns null, before lastMatchId is written, so a null id leaves
            // both shared fields as they were; an id equal to lastMatchId skips this block, so
            // status survives repeated runs for the same match.
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            MatchSimulationKt.lastMatchId = id;
            MatchSimulationKt.status = MatchStatus.NOT_STARTED;
        }
        return Unit.INSTANCE;
    }
}
