/*
 * Coroutine body that scores one match's odds against fixed theoretical percentages. For each
 * outcome the edge is the theoretical value minus MatchOdds.toImpliedProbability of the odds.
 * Outcomes whose absolute edge exceeds analyzer.threshold become ValueOpportunity entries, tagged
 * BET when the edge is positive and AVOID otherwise. Entries are gathered market by market, 1X2
 * then over/under then both teams to score, and the combined list is passed to ab.s_2.U1. The body
 * never suspends.
 */
package com.misavo.tips.ui.components;

import com.misavo.tips.domain.model.Market;
import com.misavo.tips.domain.model.Match;

import common.ComparatorWrapper;

import java.util.ArrayList;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// Compares the 1X2, over/under and both-teams-to-score odds of a match with fixed theoretical
// probabilities and returns every outcome whose edge exceeds the analyzer's threshold, sorted.
public final class CollectBetRecommendations extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the match whose markets are read and the edge threshold.
     */
    public final MatchOdds analyzer;

    public CollectBetRecommendations(MatchOdds analyzer, Continuation continuation) {
        super(2, continuation);
        this.analyzer = analyzer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same analyzer so each run has its own coroutine state;
        // the input value is ignored.
        return new CollectBetRecommendations(this.analyzer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body at once with Unit as the resumed result.
        return ((CollectBetRecommendations) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before any odds are read.
        ResultKt.throwOnFailure(result);

        MatchOdds analyzer = this.analyzer;
        ArrayList<ValueOpportunity> viewModel = new ArrayList<>();

        ArrayList<ValueOpportunity> opportunities = new ArrayList<>();
        Match match = analyzer.match;
        // Market and outcome keys are exact, case-sensitive strings, and a missing market adds
        // nothing from this section.
        Market market = (Market) match.getMarkets().get("fulltime1x2result");
        double threshold = analyzer.threshold;
        if (market != null) {
            Double homeOdds = (Double) market.getOdds().get("home");
            if (homeOdds != null) {
                double odds = homeOdds.doubleValue();
                double impliedProbability = MatchOdds.toImpliedProbability(odds);
                // Home 55, draw 25 and away 20 sum to 100. Example: an implied 48 gives edge 7,
                // which is kept as BET with threshold 5. An implied 60 gives edge -5, which is not
                // above 5 and is dropped.
                double edge = 55.0 - impliedProbability;
                if (Math.abs(edge) > threshold) {
                    opportunities.add(new ValueOpportunity("fulltime1x2result", "home", odds, 55.0, impliedProbability, edge, edge > 0.0 ? "BET" : "AVOID"));
                }
            }
            // Each outcome is looked up on its own, so a market may carry any subset of them.
            Double drawOdds = (Double) market.getOdds().get("draw");
            if (drawOdds != null) {
                double odds = drawOdds.doubleValue();
                double impliedProbability = MatchOdds.toImpliedProbability(odds);
                double edge = 25.0 - impliedProbability;
                if (Math.abs(edge) > threshold) {
                    opportunities.add(new ValueOpportunity("fulltime1x2result", "draw", odds, 25.0, impliedProbability, edge, edge > 0.0 ? "BET" : "AVOID"));
                }
            }
            Double awayOdds = (Double) market.getOdds().get("away");
            if (awayOdds != null) {
                double odds = awayOdds.doubleValue();
                double impliedProbability = MatchOdds.toImpliedProbability(odds);
                double edge = 20.0 - impliedProbability;
                if (Math.abs(edge) > threshold) {
                    opportunities.add(new ValueOpportunity("fulltime1x2result", "away", odds, 20.0, impliedProbability, edge, edge > 0.0 ? "BET" : "AVOID"));
                }
            }
        }
        viewModel.addAll(opportunities);

        ArrayList<ValueOpportunity> opportunities2 = new ArrayList<>();
        Market market2 = (Market) match.getMarkets().get("overundertotalgoals");
        if (market2 != null) {
            // Keys without a lowercase over or under prefix are skipped.
            for (Map.Entry<String, Double> entry : market2.getOdds().entrySet()) {
                String key = entry.getKey();
                double odds = entry.getValue().doubleValue();
                if (StringsKt.startsWith(key, "over", false) || StringsKt.startsWith(key, "under", false)) {
                    boolean isOver = StringsKt.startsWith(key, "over", false);
                    // The goal line follows the "over"/"under" prefix of the key.
                    String line = key.substring(isOver ? 4 : 5);
                    Double lineValue = StringsKt.toDoubleOrNull(line);
                    if (lineValue != null) {
                        double goals = lineValue.doubleValue();
                        double theoreticalValue;
                        double goalAdjustment = 2.5 - (goals / 10);
                        // Shift the 50% baseline by the adjustment, clamped to +/-45 points.
                        if (isOver) {
                            // Over keys add the shift to 50. A shift above 45, which needs a line
                            // below -20, is capped at 45.
                            if (goalAdjustment > 0.0) {
                                double shift = goalAdjustment * 10;
                                if (shift > 45.0) {
                                    shift = 45.0;
                                }
                                theoreticalValue = 50.0 + shift;
                            } else {
                                // Reached for over lines of 25 or more; shifts below -45, from
                                // lines above 70, are raised to -45.
                                double shift = goalAdjustment * 10;
                                if (shift < -45.0) {
                                    shift = -45.0;
                                }
                                theoreticalValue = 50.0 + shift;
                            }
                        } else if (goalAdjustment < 0.0) {
                            // Under keys subtract the shift from 50 instead; this branch covers
                            // lines above 25.
                            double shift = goalAdjustment * 10;
                            if (shift > 45.0) {
                                shift = 45.0;
                            }
                            theoreticalValue = 50.0 - shift;
                        } else {
                            // Covers under lines up to 25, including the common 2.5 case.
                            double shift = goalAdjustment * 10;
                            if (shift < -45.0) {
                                shift = -45.0;
                            }
                            theoreticalValue = 50.0 - shift;
                        }
                        double impliedProbability = MatchOdds.toImpliedProbability(odds);
                        double edge = theoreticalValue - impliedProbability;
                        if (Math.abs(edge) > threshold) {
                            // The raw key, such as under3.5, is stored as the selection so each
                            // line stays distinct.
                            opportunities2.add(new ValueOpportunity("overundertotalgoals", key, odds, theoreticalValue, impliedProbability, edge, edge > 0.0 ? "BET" : "AVOID"));
                        }
                    }
                }
            }
        }
        viewModel.addAll(opportunities2);

        ArrayList<ValueOpportunity> opportunities3 = new ArrayList<>();
        Market market3 = (Market) match.getMarkets().get("bothteamstoscore");
        if (market3 != null) {
            // Yes is assumed at 60 and no at 40, summing to 100.
            Double yesOdds = (Double) market3.getOdds().get("yesGg");
            if (yesOdds != null) {
                double odds = yesOdds.doubleValue();
                double impliedProbability = MatchOdds.toImpliedProbability(odds);
                double edge = 60.0 - impliedProbability;
                if (Math.abs(edge) > threshold) {
                    opportunities3.add(new ValueOpportunity("bothteamstoscore", "yesGg", odds, 60.0, impliedProbability, edge, edge > 0.0 ? "BET" : "AVOID"));
                }
            }
            Double noOdds = (Double) market3.getOdds().get("noGg");
            if (noOdds != null) {
                double odds = noOdds.doubleValue();
                double impliedProbability = MatchOdds.toImpliedProbability(odds);
                double edge = 40.0 - impliedProbability;
                if (Math.abs(edge) > threshold) {
                    opportunities3.add(new ValueOpportunity("bothteamstoscore", "noGg", odds, 40.0, impliedProbability, edge, edge > 0.0 ? "BET" : "AVOID"));
                }
            }
        }
        viewModel.addAll(opportunities3);

        // The list holding all three markets' entries goes with ComparatorWrapper(29) to
        // ab.s_2.U1, whose return value is the coroutine's result.
        return ab.s_2.U1(new ComparatorWrapper(29), viewModel);
    }
}
