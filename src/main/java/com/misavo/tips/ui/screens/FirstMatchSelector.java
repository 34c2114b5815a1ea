/*
 * Selects one match from the list when the selected screen is "matchDetails" and the list has
 * items. It hands that match to the onSelect callback, then clears the view model's pending
 * selection. Both conditions read Compose State values at the moment the body runs; if either
 * fails, nothing is called or changed.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import java.util.Collection;

import app.match.sync.TutorialManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import matches.state.MatchesUiState;

public final class FirstMatchSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Three-argument callback; it receives the chosen item followed by two empty strings.
     */
    public final Function3 onSelect;
    public final State selectedScreen;
    /**
     * Owner of pendingSelection, which is set to null once a match has been handed on.
     */
    public final TutorialManager viewModel;
    public final State matchesState;

    public FirstMatchSelector(Function3 function3, TutorialManager tutorialManager, State state, State state2, Continuation continuation) {
        super(2, continuation);
        this.onSelect = function3;
        this.viewModel = tutorialManager;
        this.selectedScreen = state;
        this.matchesState = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstMatchSelector(this.onSelect, this.viewModel, this.selectedScreen, this.matchesState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FirstMatchSelector firstMatchSelector = (FirstMatchSelector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        firstMatchSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // areEqual is null-safe, so a null screen value simply fails the check instead of
        // throwing.
        if (Intrinsics.areEqual((String) this.selectedScreen.getValue(), "matchDetails")) {
            State state = this.matchesState;
            // The empty check guards the item lookup below from running on an empty list.
            if (!((Collection) ((MatchesUiState) state.getValue()).items).isEmpty()) {
                Object item = ab.s_2.y1(((MatchesUiState) state.getValue()).items);
                this.onSelect.invoke(item, "", "");
                // Cleared only after onSelect returns; if onSelect throws, the pending selection
                // stays set.
                this.viewModel.pendingSelection.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
