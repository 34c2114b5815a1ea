/*
 * Coroutine body that publishes finished badge counts for a BadgeCalculationManager. It puts the
 * BadgeCounts into mutableCounts, sets countsReady and stores a fingerprint of the request's
 * matches in lastMatchHash. It then logs the five counts together with the request source and that
 * fingerprint.
 */
package app.match.sync;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.compose.ComposeKeyUtils;

public final class UpdateBadgeCountsCoroutine extends gb.i_2 implements nb.e_2 {
    public final BadgeCalculationManager this$0;
    public final BadgeCounts $state;
    public final CalculationRequest $calculation;

    public UpdateBadgeCountsCoroutine(BadgeCalculationManager $receiver, BadgeCounts $state, CalculationRequest $calculation, eb.e_2 $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$state = $state;
        this.$calculation = $calculation;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        UpdateBadgeCountsCoroutine updateBadgeCountsCoroutine = new UpdateBadgeCountsCoroutine(this.this$0, this.$state, this.$calculation, completion);
        return updateBadgeCountsCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateBadgeCountsCoroutine) create((CoroutineScope) p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        fb.a aVar = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s($result);
        BadgeCalculationManager manager = this.this$0;
        MutableStateFlow counts = manager.mutableCounts;
        BadgeCounts state = this.$state;
        counts.setValue(state);
        manager.countsReady = true;
        CalculationRequest calculation = this.$calculation;
        // The fingerprint from matchesHash is stored in lastMatchHash and reused in the log line,
        // so the logged and stored values are identical.
        int fingerprint = manager.lastMatchHash = BadgeCalculationManager.matchesHash(calculation.matches);
        // A line reads like "✅ Badge counts updated - InPlay: 2, NextHour: 1, Upcoming: 5,
        // Finished: 4, All: 12 (source: refresh) [fingerprint: 123]".
        String str = ComposeKeyUtils.builderOf("\u2705 Badge counts updated - InPlay: ", state.inPlayCount, ", NextHour: ").append(state.nextHourCount)
                .append(", Upcoming: ").append(state.upcomingCount).append(", Finished: ").append(state.finishedCount)
                .append(", All: ").append(state.allEventsCount).append(" (source: ").append(calculation.source)
                .append(") [fingerprint: ").append(fingerprint).append("]").toString();
        // Log.d returns the number of bytes written, and that count is boxed and returned as this
        // body's result.
        return Integer.valueOf(Log.d(manager.logTag, str));
    }
}
