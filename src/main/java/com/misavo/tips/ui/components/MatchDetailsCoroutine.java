/*
 * Coroutine body that returns the correlations MarketCorrelation2.INSTANCE finds for the captured
 * Match, passing null as the second argument. invoke builds a fresh instance through create and
 * returns invokeSuspend's result directly.
 */
package com.misavo.tips.ui.components;

import com.misavo.tips.domain.model.Match;

import app.analysis.MarketCorrelation2;

public final class MatchDetailsCoroutine extends gb.i_2 implements nb.e_2 {

    public final Match $match;

    public final MarketCorrelation2 $repository;

    public MatchDetailsCoroutine(MarketCorrelation2 marketCorrelation2, Match match, eb.e_2 continuation) {
        super(2, continuation);
        $repository = marketCorrelation2;
        $match = match;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MatchDetailsCoroutine) create(coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        // create copies the captured repository and match into the new instance, so each run sees
        // the same inputs.
        return new MatchDetailsCoroutine($repository, $match, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        // The getClass call only forces a null check on $repository, since findCorrelations
        // belongs to the MarketCorrelation2 object.
        this.$repository.getClass();
        return MarketCorrelation2.INSTANCE.findCorrelations($match, null);
    }
}
