/*
 * Suspend lambda run once per invoke that publishes a match to MatchDetailsViewModel, fills in its
 * favorite flag and count from the FavoritesStateManager, and logs a match_details_viewed
 * analytics event. create ignores its argument, the coroutine scope, and keeps the captured view
 * model and match. invoke runs invokeSuspend a single time and returns Unit.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.Match;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.collections.MapsKt;
import app.util.compat.Continuation2;
import collections.unsigned.Pair;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import favorites.FavoritesStateManager;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import app.ui.theme2.ThemeHelper;

public final class MatchDetailsViewedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchDetailsViewModel viewModel;
    public final Match match;

    public MatchDetailsViewedLogger(MatchDetailsViewModel matchDetailsViewModel, Match match, Continuation2 completion) {
        super(2, completion);
        this.viewModel = matchDetailsViewModel;
        this.match = match;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new MatchDetailsViewedLogger(this.viewModel, this.match, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MatchDetailsViewedLogger logger = (MatchDetailsViewedLogger) create((CoroutineScope) scope, (Continuation2) completion);
        Object unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(result);

        MatchDetailsViewModel matchDetailsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = matchDetailsViewModel.mutableMatch;
        Match match = this.match;
        // The match is set before the favorite values, so MatchDetailsCollector's favorite-set
        // branch, which skips while mutableMatch is null, applies to every emission after this
        // point.
        mutableStateFlow.setValue(match);

        String id = match.getId();
        FavoritesStateManager favoritesStateManager = matchDetailsViewModel.favoritesStateManager;
        // mutableLoading gets the favorite flag for this id and mutableCount the manager's current
        // favoriteCount, so both hold a snapshot before any later favorite-set emission arrives.
        Boolean isFavorite = favoritesStateManager.isFavorite(id);
        matchDetailsViewModel.mutableLoading.setValue(isFavorite);
        int favoriteCount = ((Number) favoritesStateManager.favoriteCount.getValue()).intValue();
        matchDetailsViewModel.mutableCount.setValue(new Integer(favoriteCount));

        String matchId = match.getId();

        Pair pair1 = new Pair("match_id", matchId);
        String matchName = match.getMatch();

        Pair pair2 = new Pair("match_name", matchName);
        String competition = match.getCompetition();

        Pair pair3 = new Pair("competition", competition);
        Boolean hasStarted = match.getHasStarted();

        Pair pair4 = new Pair("has_started", hasStarted);
        // Four entries keyed match_id, match_name, competition and has_started become the event
        // parameters, with values passed exactly as the Match getters return them.
        Map params = MapsKt.mapOf(new Pair[]{pair1, pair2, pair3, pair4});
        matchDetailsViewModel.analyticsManager.logEvent("match_details_viewed", params);
        return Unit.INSTANCE;
    }
}
