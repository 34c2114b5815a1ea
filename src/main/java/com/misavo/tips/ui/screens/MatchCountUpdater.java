/*
 * Coroutine body that, once the in-play match list has settled, counts the started and not-started
 * matches in several categories. It reads the current InPlayViewState each time it needs it
 * instead of keeping a copy. It does nothing while the state is loading or refreshing, or when the
 * list is empty. Each count makes its own pass over the list, so a list of n matches is walked
 * four times.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.Match;
import com.misavo.tips.presentation.matches.InPlayViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MatchCountUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Supplies the loading and refreshing flags and the in-play match list.
     */
    public final State<InPlayViewState> $matchesState;
    public final State<Integer> $liveCount$delegate;
    public final State<Integer> $upcomingCount$delegate;
    public final State<Integer> $finishedCount$delegate;

    public MatchCountUpdater(State<InPlayViewState> matchesState, State<Integer> liveCount, State<Integer> upcomingCount, State<Integer> finishedCount, Continuation continuation) {
        super(2, continuation);
        this.$matchesState = matchesState;
        this.$liveCount$delegate = liveCount;
        this.$upcomingCount$delegate = upcomingCount;
        this.$finishedCount$delegate = finishedCount;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new MatchCountUpdater(this.$matchesState, this.$liveCount$delegate, this.$upcomingCount$delegate, this.$finishedCount$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MatchCountUpdater) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // All three conditions must hold. For example, isLoading false, isRefreshing false and 5
        // matches lets the counting run; if any one fails, the method goes straight to returning
        // Unit.
        if (!this.$matchesState.getValue().isLoading && !this.$matchesState.getValue().isRefreshing && !this.$matchesState.getValue().inPlayMatches.isEmpty()) {
            // The counts are computed but not used further
            int upcomingCount = 0;
            // Worked example: 5 matches, with 2 not started, 1 started in the first half, 1 in the
            // second half and 1 started in neither, give firstHalf 1, secondHalf 1, otherLive 1
            // and upcoming 2.
            int firstHalfCount = 0;
            for (Match match : (java.util.List<Match>) this.$matchesState.getValue().inPlayMatches) {
                if (match.getHasStarted() && match.isInFirstHalf()) {
                    firstHalfCount++;
                    // The counter turns negative only after passing Integer.MAX_VALUE;
                    // throwCountOverflow then throws instead of letting the count wrap around.
                    if (firstHalfCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            int secondHalfCount = 0;
            for (Match match2 : (java.util.List<Match>) this.$matchesState.getValue().inPlayMatches) {
                if (match2.getHasStarted() && match2.isInSecondHalf()) {
                    secondHalfCount++;
                    if (secondHalfCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            int otherLiveCount = 0;
            for (Match match3 : (java.util.List<Match>) this.$matchesState.getValue().inPlayMatches) {
                // A started match counts here only if it is in neither half, so it never adds to
                // both this count and a half count.
                if (match3.getHasStarted() && !match3.isInFirstHalf() && !match3.isInSecondHalf()) {
                    otherLiveCount++;
                    if (otherLiveCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            for (Match match4 : (java.util.List<Match>) this.$matchesState.getValue().inPlayMatches) {
                // A match that has not started counts as upcoming, whatever its half flags say.
                if (!match4.getHasStarted()) {
                    upcomingCount++;
                    if (upcomingCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            this.$liveCount$delegate.getValue().intValue();
            this.$upcomingCount$delegate.getValue().intValue();
            this.$finishedCount$delegate.getValue().intValue();
        }
        return Unit.INSTANCE;
    }
}
