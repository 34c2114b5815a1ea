/*
 * Coroutine body that acts only when the current route is "matchDetails" and the matches state
 * holds at least one item. It then hands one item from that list, with two empty strings, to the
 * selection callback and clears the pending route on the tutorial manager. create rebinds the four
 * captured values to a new continuation, and invoke runs the body once without suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.Match;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import matches.state.MatchesUiState;
import app.match.sync.TutorialManager;

public final class MatchDetailsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 onMatchSelected;
    public final TutorialManager viewModel;
    public final State route;
    public final State matchesState;

    public MatchDetailsEffect(Function3 onMatchSelected, TutorialManager tutorialManager, State route, State matchesState, Continuation continuation) {
        super(2, continuation);
        this.onMatchSelected = onMatchSelected;
        this.viewModel = tutorialManager;
        this.route = route;
        this.matchesState = matchesState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MatchDetailsEffect(this.onMatchSelected, this.viewModel, this.route, this.matchesState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MatchDetailsEffect effect = (MatchDetailsEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both checks must pass. With an empty list nothing is selected and the pending route is
        // left as it is, so it is only handled on a later run that sees items.
        if (Intrinsics.areEqual((String) this.route.getValue(), "matchDetails") && !((Collection) ((MatchesUiState) this.matchesState.getValue()).items).isEmpty()) {
            this.onMatchSelected.invoke((Match) ab.s_2.y1(((MatchesUiState) this.matchesState.getValue()).items), "", "");
            // Cleared only after the callback returns, so a callback that throws leaves the
            // pending route in place.
            this.viewModel.pendingRoute.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
