/*
 * When its sync flag is true, this coroutine body maps the pager's current page label to a
 * StandingsFilter. It then requests standings from the view model for the match's country and
 * competition. create passes the captured values back through the constructor for each new
 * continuation, and invoke executes the body immediately. A false flag makes the body a no-op.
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

public final class StandingsSyncJobAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Match $match;
    public final List<String> $pages;
    public final PagerState $pagerState;
    public final boolean $sync;
    public final StandingsViewModel $viewModel;

    /**
     * Arguments come in this order: pagerState, match, viewModel, pages, continuation, and last
     * the sync flag. The field assignments follow a different order, so create must keep to this
     * one.
     */
    public StandingsSyncJobAlt(PagerState pagerState, Match match, StandingsViewModel viewModel, List<String> list, Continuation2 continuation, boolean z) {
        super(2, continuation);
        this.$sync = z;
        this.$pages = list;
        this.$pagerState = pagerState;
        this.$match = match;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StandingsSyncJobAlt(this.$pagerState, this.$match, this.$viewModel, this.$pages, continuation, this.$sync);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StandingsSyncJobAlt) create(obj, Continuation2.of((kotlin.coroutines.Continuation<?>) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The page index is taken from the pager at run time, so a later page change needs another
        // run to reload.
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
