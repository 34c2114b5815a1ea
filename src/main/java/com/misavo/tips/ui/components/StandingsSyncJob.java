/*
 * Coroutine body that, when its sync flag is set, asks the StandingsViewModel to load standings
 * for the match's country and competition. The filter comes from the label of the pager's current
 * page. create and invoke rebuild the block with the same captured values and run it at once. When
 * sync is false the body does nothing.
 */
package com.misavo.tips.ui.components;

import androidx.compose.foundation.pager.PagerState;

import com.misavo.tips.domain.model.Match;

import java.util.List;

import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import filters.StandingsFilterCompanion;
import functions.Function2;

public final class StandingsSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Match $match;
    public final List<String> $pages;
    public final PagerState $pagerState;
    public final boolean $sync;
    public final StandingsViewModel $viewModel;

    /**
     * The constructor order differs from the field order: pagerState, match, viewModel, pages,
     * continuation, then the sync flag. create relies on this order.
     */
    public StandingsSyncJob(PagerState pagerState, Match match, StandingsViewModel viewModel, List<String> list, Continuation2 continuation, boolean z) {
        super(2, continuation);
        this.$sync = z;
        this.$pages = list;
        this.$pagerState = pagerState;
        this.$viewModel = viewModel;
        this.$match = match;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StandingsSyncJob(this.$pagerState, this.$match, this.$viewModel, this.$pages, continuation, this.$sync);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StandingsSyncJob) create(obj, Continuation2.of((kotlin.coroutines.Continuation<?>) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The current page is read when the body runs, not when the block is built, so it reflects
        // the pager at that moment.
        if (this.$sync) {
            // The current pager page selects the standings filter.
            String page = this.$pages.get(this.$pagerState.getCurrentPage());
            StandingsFilter filter = StandingsFilterCompanion.fromString(page);
            String country = this.$match.getCountry();
            String competition = this.$match.getCompetition();
            this.$viewModel.loadStandings(country, competition, filter);
        }
        return Unit.INSTANCE;
    }
}
