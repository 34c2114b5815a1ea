/*
 * Reacts to a search query held in a state holder. When the query is non-empty and differs from
 * the last handled query, and the matches state already has items, it asks the matches view model
 * to fetch matches. All values are read when the block runs. This block only reads the last-query
 * holder and never writes it.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.MatchesViewModel;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import matches.state.MatchesUiState;

public final class SearchQueryHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchesViewModel $viewModel;
    public final State $searchQuery;
    public final MutableState $lastSearchQuery;
    public final State $matchesState;

    public SearchQueryHandler(MatchesViewModel matchesViewModel, State state, MutableState mutableState, State state2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = matchesViewModel;
        this.$searchQuery = state;
        this.$lastSearchQuery = mutableState;
        this.$matchesState = state2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchQueryHandler(this.$viewModel, this.$searchQuery, this.$lastSearchQuery, this.$matchesState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((SearchQueryHandler) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.ProvidableCompositionLocal localNavController = MainScreenKt.LocalNavController;
        State searchQuery = this.$searchQuery;
        // An empty query ends the block at once, so clearing the search starts no fetch here.
        if (((String) searchQuery.getValue()).length() > 0) {
            State lastSearchQuery = this.$lastSearchQuery;
            // Reload only when the query differs from the last one handled
            if (((String) lastSearchQuery.getValue()).length() == 0 || !Intrinsics.areEqual((String) lastSearchQuery.getValue(), (String) searchQuery.getValue())) {
                State matchesState = this.$matchesState;
                // With no items yet, the query is read but no fetch is started.
                if (!((Collection) ((MatchesUiState) matchesState.getValue()).items).isEmpty()) {
                    String query = (String) searchQuery.getValue();
                    ((MatchesUiState) matchesState.getValue()).items.size();
                    // The query string is not passed to the view model, because fetchMatches takes
                    // no arguments.
                    this.$viewModel.fetchMatches();
                } else {
                    String query = (String) searchQuery.getValue();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
