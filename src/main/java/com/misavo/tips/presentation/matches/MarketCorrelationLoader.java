/*
 * Coroutine body that runs the correlation analysis for one match against the fragment's currently
 * selected market and returns the analysis. When the analysis has no markets or no correlations,
 * it returns a default result instead. create builds a fresh copy bound to the same match and
 * fragment, and invoke runs that copy at once with Unit as the resume value.
 */
package com.misavo.tips.presentation.matches;

import app.analysis.CorrelationAnalysisResult;
import app.analysis.MarketCorrelation2;
import com.misavo.tips.domain.model.Match;
import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import results.ResultHelpers;

import java.util.List;

public final class MarketCorrelationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarketCorrelationFragment this$0;
    public final Match $match;

    public MarketCorrelationLoader(Match match, MarketCorrelationFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this$0 = fragment;
        $match = match;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new MarketCorrelationLoader($match, this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarketCorrelationLoader) create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        MarketCorrelationFragment fragment = this$0;
        // The market is read from the fragment when the body runs, not when the lambda is created.
        // A selection changed in between is therefore the one analysed.
        String selectedMarket = fragment.selectedMarket;
        CorrelationAnalysisResult analysis = MarketCorrelation2.analyze($match, selectedMarket);
        List markets = analysis.markets;
        // Both lists must be non-empty to keep the analysis. For example, two markets with zero
        // correlations still fall through to the default result.
        if (!markets.isEmpty()) {
            List correlations = analysis.correlations;
            if (!correlations.isEmpty()) {
                markets.size();
                correlations.size();
                return analysis;
            }
        }
        // Fall back to the default result when the analysis produced nothing usable
        analysis = MarketCorrelation2.defaultResult();
        return analysis;
    }
}
