/*
 * Suspend lambda that sends the matches currently listed by MatchesViewModel to its
 * BadgeCalculationManager as a test request, and logs a warning instead when the list is empty. It
 * runs once per invoke and never suspends. It returns Unit unless cancelled, and other failures
 * are logged rather than thrown.
 */
package com.misavo.tips.presentation.matches;

import android.util.Log;

import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

import app.util.compat.AppUtilsKt;
import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import matches.state.MatchesUiState;
import app.match.sync.BadgeCalculationManager;
import app.ui.theme2.ThemeHelper;

public final class TestBadgeCalculationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchesViewModel viewModel;

    public TestBadgeCalculationTask(MatchesViewModel matchesViewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = matchesViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new TestBadgeCalculationTask(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TestBadgeCalculationTask task = (TestBadgeCalculationTask) create((CoroutineScope) scope, (Continuation2) completion);
        Object unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MatchesViewModel matchesViewModel = this.viewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(result);

        try {
            LocalTime currentTime = LocalTime.now();
            AppUtilsKt.checkNotNullExpression(String.format("%02d:%02d", Arrays.copyOf(new Object[]{new Integer(currentTime.getHour()), new Integer(currentTime.getMinute())}, 2)), "format(...)");
            List matches = ((MatchesUiState)matchesViewModel.getState().getValue()).items;
            // XOR with true negates isEmpty, so this branch runs only for a non-empty list.
            if (matches.isEmpty() ^ true) {
                matches.size();
                // The request is tagged test-badge-calculations and passes the list as read from
                // the state, with both flags false.
                matchesViewModel.badgeCalculationManager.requestCalculation("test-badge-calculations", matches, false, false);
            } else {
                Log.w("MatchesViewModel", "No matches available for testing");
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine stops normally; without this, the broader
            // catch below would swallow it.
            throw e;
        } catch (Exception e) {
            // Any other exception, whether from formatting, reading the state or the request, is
            // logged, and the task still completes with Unit.
            Log.e("MatchesViewModel", "Error in test badge calculations", e);
        }

        return Unit.INSTANCE;
    }
}
