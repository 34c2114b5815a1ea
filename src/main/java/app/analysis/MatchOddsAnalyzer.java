/*
 * Turns the decimal odds stored in a match's markets into scores between 0 and 1: uncertainty
 * factors, scenario sensitivity with key events, and a prediction confidence with outcome
 * probabilities. Every metric looks up a market by a fixed string key and then each outcome by a
 * fixed string key, using a hard-coded default odd for any missing outcome and usually 0.5 for a
 * missing market. The three entry points, buildUncertaintyFactors, analyzeScenarioSensitivity and
 * predictConfidence, call the per-market helper methods and clamp their results, since several
 * helpers can return values outside [0, 1]. Nothing is cached, so calls can be made in any order.
 * Each entry point catches any exception and returns fixed fallback values.
 */
package app.analysis;

import com.misavo.tips.domain.model.Market;
import com.misavo.tips.domain.model.Match;
import com.misavo.tips.domain.model.analysis.KeyEvent;
import com.misavo.tips.domain.model.analysis.PredictionConfidence;
import com.misavo.tips.domain.model.analysis.ScenarioSensitivity;
import com.misavo.tips.domain.model.analysis.UncertaintyFactor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Match Odds Analyzer
 * Derives confidence, uncertainty and scenario sensitivity from the bookmaker odds of a match */
public final class MatchOddsAnalyzer {
    /**
     * The only state; every method reads its markets from here afresh on each call.
     */
    public final Match match;

    /**
     * No null check: a null match makes the first getMarkets call throw NullPointerException,
     * which the three entry points turn into their fallbacks while the helper methods let it
     * escape.
     */
    public MatchOddsAnalyzer(Match match) {
        this.match = match;
    }

    /** Generate uncertainty factors based on match data and odds patterns */
    public final ArrayList buildUncertaintyFactors() {
        // Always yields five factors in a fixed order. Each factor clamps a helper's raw result to
        // [0, 1] and then maps it onto a range with a floor, so no factor score falls below 0.3.
        ArrayList<UncertaintyFactor> factors = new ArrayList<>();
        try {
            // Calculate odds consistency across different markets
            float oddsConsistency = clamp(doubleChanceConsistency(), 0.0f, 1.0f);
            // The mapping 0.3 + x * 0.7 keeps scores in [0.3, 1] without a second clamp. With all
            // default odds the consistency is 0.984, giving 0.989 and a label of 98%, since the
            // int cast truncates 98.4.
            factors.add(new UncertaintyFactor("Odds Consistency", 0.3f + oddsConsistency * 0.7f,
                    "Consistency across betting markets: " + (int) (oddsConsistency * 100) + "%"));

            // Calculate odds volatility (based on the spread of the odds)
            float oddsVolatility = clamp(oddsVolatility(), 0.0f, 1.0f);
            // Default odds give a volatility of about 0.418, so the factor is 0.3 + 0.418 * 0.7 =
            // 0.593 and the label reads 41%.
            float volatilityFactor = clamp(0.3f + oddsVolatility * 0.7f, 0.0f, 1.0f);
            factors.add(new UncertaintyFactor("Odds Volatility", volatilityFactor,
                    "Volatility in betting markets: " + (int) (oddsVolatility * 100) + "%"));

            // Calculate half-time vs full-time probability variance
            float timeVariance = clamp(halfTimeFullTimeVariance(), 0.0f, 1.0f);
            // Default half-time and full-time odds give a raw variance of 0.866, so the factor is
            // 0.4 + 0.866 * 0.6 = 0.92 and the label reads 86%.
            float timeFactor = clamp(0.4f + timeVariance * 0.6f, 0.0f, 1.0f);
            factors.add(new UncertaintyFactor("Half-time vs Full-time Variance", timeFactor,
                    "Variance between half and full time markets: " + (int) (timeVariance * 100) + "%"));

            // Calculate total goal market spread
            float goalMarketSpread = clamp(goalMarketSpread(), 0.0f, 1.0f);
            // goalMarketSpread is 1 when the over and under odds are equal. The defaults give
            // 0.903, so the factor is 0.952 and the label reads 90%.
            float spreadFactor = clamp(0.5f + goalMarketSpread * 0.5f, 0.0f, 1.0f);
            factors.add(new UncertaintyFactor("Goal Market Spread", spreadFactor,
                    "Uncertainty in total goals: " + (int) (goalMarketSpread * 100) + "%"));

            // Calculate draw probability confidence
            Market fullTimeMarket = (Market) match.getMarkets().get("fulltime1x2result");
            float inverseDrawOdds;
            // Without a full-time market, 0.33 is used directly as the draw probability, which
            // gives a confidence of 0.66.
            if (fullTimeMarket == null) {
                inverseDrawOdds = 0.33f;
            } else {
                Double drawOdds = (Double) fullTimeMarket.getOdds().get("draw");
                // A missing draw odd falls back to 5.7, giving 0.175. An odd of zero produces
                // Infinity rather than an exception, and the clamp then caps it at 1.
                inverseDrawOdds = (float) (1.0 / (drawOdds != null ? drawOdds.doubleValue() : 5.7));
            }
            float drawProb = clamp(inverseDrawOdds, 0.0f, 1.0f);

            // Doubling makes any draw probability of 0.5 or more saturate at 1. The default 0.175
            // becomes 0.351, labelled 17%.
            float drawConfidence = clamp(2.0f * drawProb, 0.0f, 1.0f);
            factors.add(new UncertaintyFactor("Draw Probability", drawConfidence,
                    "Likelihood of draw: " + (int) (drawProb * 100) + "%"));

        } catch (Exception e) {
            // Fallback uncertainty factors in case of calculation errors
            factors.clear();
            // The list is cleared first so factors added before the failure are dropped, and the
            // result keeps the same five names in the same order. This path runs, for example, on
            // a ClassCastException from the Market or Double casts. These labels are fixed text
            // and are not derived from the scores beside them.
            factors.add(new UncertaintyFactor("Odds Consistency", 0.55f,
                    "Consistency across betting markets: 40%"));
            factors.add(new UncertaintyFactor("Odds Volatility", 0.65f,
                    "Volatility in betting markets: 50%"));
            factors.add(new UncertaintyFactor("Half-time vs Full-time Variance", 0.48f,
                    "Variance between half and full time markets: 30%"));
            factors.add(new UncertaintyFactor("Goal Market Spread", 0.71f,
                    "Uncertainty in total goals: 45%"));
            factors.add(new UncertaintyFactor("Draw Probability", 0.38f,
                    "Likelihood of draw: 25%"));
        }
        return factors;
    }

    /** Calculate odds volatility as the relative standard deviation of the full-time result odds */
    public final float oddsVolatility() {
        // Without a full-time market there are no odds to spread, so the neutral 0.5 is returned.
        Market it = (Market) match.getMarkets().get("fulltime1x2result");
        if (it == null) {
            return 0.5F;
        }

        // Extract the full-time odds
        Map<String, Double> odds = it.getOdds();
        // Each outcome falls back to its own default independently, so a market with only some
        // keys mixes real odds with defaults.
        double homeProb = 2.75;
        Double homeOdds = (Double) odds.get("home");
        if (homeOdds != null) {
            homeProb = homeOdds.doubleValue();
        }
        double drawProb = 5.7;
        Double drawOdds = (Double) odds.get("draw");
        if (drawOdds != null) {
            drawProb = drawOdds.doubleValue();
        }
        double awayProb = 2.32;
        Double awayOdds = (Double) odds.get("away");
        if (awayOdds != null) {
            awayProb = awayOdds.doubleValue();
        }

        // This is the population standard deviation of the three odds divided by their mean. With
        // the defaults, the mean is 3.59, the squared deviations sum to 6.771, sqrt(6.771 / 3) =
        // 1.502, and 1.502 / 3.59 gives about 0.418. The result is not clamped here.
        double mean = (homeProb + drawProb + awayProb) / 3.0;
        double exponent = 2;

        double pow = Math.pow(homeProb - mean, exponent);

        double pow2 = pow + Math.pow(drawProb - mean, exponent);

        float volatility = (float) (Math.sqrt((pow2 + Math.pow(awayProb - mean, exponent)) / 3.0) / mean);

        // A mean of zero, for example when all three odds are 0, gives 0/0 = NaN. That case and
        // any infinite result are replaced with 0.5.
        return (Float.isNaN(volatility) || Float.isInfinite(volatility)) ? 0.5f : volatility;
    }

    /** Calculate spread of goal-related markets */
    public final float goalMarketSpread() {
        // Requires the total-goals market and returns 0.5 when it is missing.
        Market it = (Market) match.getMarkets().get("overundertotalgoals");
        if (it == null) {
            return 0.5F;
        }
        Double overOdds = (Double) it.getOdds().get("over25");
        double overProb = overOdds != null ? overOdds.doubleValue() : 1.87;
        Double underOdds = (Double) it.getOdds().get("under25");
        double underProb = underOdds != null ? underOdds.doubleValue() : 2.27;
        // The result is 1 minus the relative gap between the over and under 2.5 odds. For the
        // defaults, 1 - 0.40 / 4.14 = 0.903. Equal odds give 1, and the value approaches 0 as one
        // odd dominates.
        return (float) (1.0 - (Math.abs(overProb - underProb) / (overProb + underProb)));
    }

    /** Calculate imbalance between the over and under 2.5 goals implied probabilities */
    public final float overUnderImbalance() {
        Market it = (Market) match.getMarkets().get("overundertotalgoals");
        if (it == null) {
            return 0.5F;
        }
        Map<String, Double> odds = it.getOdds();
        double overProb = 1.87;
        Double overOdds = (Double) odds.get("over25");
        if (overOdds != null) {
            overProb = overOdds.doubleValue();
        }
        Map<String, Double> odds2 = it.getOdds();
        double underProb = 2.27;
        Double underOdds = (Double) odds2.get("under25");
        if (underOdds != null) {
            underProb = underOdds.doubleValue();
        }
        // Each inverse is divided by their sum, so the two shares add to 1. For the defaults the
        // shares are 0.548 and 0.452.
        double inverseOver = 1.0 / overProb;
        double inverseUnder = 1.0 / underProb;
        double totalInverse = inverseOver + inverseUnder;
        // The doubled share gap lies in [0, 2). For positive odds it equals 2 * (1 -
        // goalMarketSpread); the defaults give 2 * 0.097 = 0.193. predictConfidence clamps the
        // result.
        return ((float) Math.abs((inverseOver / totalInverse) - (inverseUnder / totalInverse))) * 2.0f;
    }

    /** Calculate variance between half-time and full-time results */
    public final float halfTimeFullTimeVariance() {
        // Both the half-time and full-time markets are needed, and either one missing returns 0.5.
        Market halfTimeMarket = (Market) match.getMarkets().get("firsthalf1x2result");
        if (halfTimeMarket == null) {
            return 0.5F;
        }
        Market fullTimeMarket = (Market) match.getMarkets().get("fulltime1x2result");
        if (fullTimeMarket == null) {
            return 0.5F;
        }
        // The half-time defaults are different from the full-time defaults used in the lines
        // below.
        Double htHomeOdds = (Double) halfTimeMarket.getOdds().get("home");
        double htHomeProb = htHomeOdds != null ? htHomeOdds.doubleValue() : 3.2;
        Double htDrawOdds = (Double) halfTimeMarket.getOdds().get("draw");
        double htDrawProb = htDrawOdds != null ? htDrawOdds.doubleValue() : 2.1;
        Double htAwayOdds = (Double) halfTimeMarket.getOdds().get("away");
        double htAwayProb = htAwayOdds != null ? htAwayOdds.doubleValue() : 3.8;
        Double ftHomeOdds = (Double) fullTimeMarket.getOdds().get("home");
        double ftHomeProb = ftHomeOdds != null ? ftHomeOdds.doubleValue() : 2.75;
        Double ftDrawOdds = (Double) fullTimeMarket.getOdds().get("draw");
        double ftDrawProb = ftDrawOdds != null ? ftDrawOdds.doubleValue() : 5.7;
        Double ftAwayOdds = (Double) fullTimeMarket.getOdds().get("away");
        double ftAwayProb = ftAwayOdds != null ? ftAwayOdds.doubleValue() : 2.32;
        double htHomeInv = 1.0 / htHomeProb;
        double htDrawInv = 1.0 / htDrawProb;
        double htAwayInv = 1.0 / htAwayProb;
        double ftHomeInv = 1.0 / ftHomeProb;
        double ftDrawInv = 1.0 / ftDrawProb;
        double ftAwayInv = 1.0 / ftAwayProb;
        // This is the mean absolute gap between half-time and full-time implied probabilities.
        // With the defaults, the gaps are 0.051, 0.301 and 0.168, the mean is 0.173, and
        // multiplying by 5 gives 0.866. Any mean gap above 0.2 exceeds 1, which callers clamp.
        double avgVariance = ((Math.abs(htHomeInv - ftHomeInv) + Math.abs(htDrawInv - ftDrawInv)) + Math.abs(htAwayInv - ftAwayInv)) / 3.0;
        return ((float) avgVariance) * 5.0f;
    }

    /** Calculate consistency between draw no bet and match result markets */
    public final float drawNoBetConsistency() {
        // Needs both the full-time and draw-no-bet markets. Only the home and away odds are
        // compared, because the draw outcome has no counterpart in draw-no-bet.
        Market ftMarket = (Market) match.getMarkets().get("fulltime1x2result");
        if (ftMarket == null) {
            return 0.5F;
        }
        Market dnbMarket = (Market) match.getMarkets().get("drawnobetmarket");
        if (dnbMarket == null) {
            return 0.5F;
        }
        Double homeOdds = (Double) ftMarket.getOdds().get("home");
        double ftHomeOdds = homeOdds != null ? homeOdds.doubleValue() : 2.75;
        Double awayOdds = (Double) ftMarket.getOdds().get("away");
        double ftAwayOdds = awayOdds != null ? awayOdds.doubleValue() : 2.32;
        Map<String, Double> odds = dnbMarket.getOdds();
        double dnbHomeOdds = 2.24;
        Double dnbHome = (Double) odds.get("home");
        if (dnbHome != null) {
            dnbHomeOdds = dnbHome.doubleValue();
        }
        Map<String, Double> odds2 = dnbMarket.getOdds();
        double dnbAwayOdds = 1.89;
        Double dnbAway = (Double) odds2.get("away");
        if (dnbAway != null) {
            dnbAwayOdds = dnbAway.doubleValue();
        }
        double inverseFtHome = 1.0 / ftHomeOdds;
        double inverseFtAway = 1.0 / ftAwayOdds;
        double inverseDnbHome = 1.0 / dnbHomeOdds;
        double inverseDnbAway = 1.0 / dnbAwayOdds;
        // Each gap is taken relative to the full-time implied probability. With the defaults,
        // (0.446 - 0.364) / 0.364 = 0.228 and (0.529 - 0.431) / 0.431 = 0.228, so the result is 1
        // - 0.228 = 0.772. Relative gaps above 100% make the result negative.
        double homeDiff = Math.abs(inverseFtHome - inverseDnbHome) / inverseFtHome;
        double awayDiff = Math.abs(inverseFtAway - inverseDnbAway) / inverseFtAway;
        return (float) (1.0 - ((homeDiff + awayDiff) / 2.0));
    }

    /** Calculate consistency between double chance and match result markets */
    public final float doubleChanceConsistency() {
        // Needs both the full-time and double-chance markets, and returns 0.5 if either is
        // missing.
        Market ftMarket = (Market) match.getMarkets().get("fulltime1x2result");
        if (ftMarket == null) {
            return 0.5F;
        }
        Market dcMarket = (Market) match.getMarkets().get("doublechanceresult");
        if (dcMarket == null) {
            return 0.5F;
        }
        Double homeOdds = (Double) ftMarket.getOdds().get("home");
        double ftHomeOdds = homeOdds != null ? homeOdds.doubleValue() : 2.75;
        Double drawOdds = (Double) ftMarket.getOdds().get("draw");
        double ftDrawOdds = drawOdds != null ? drawOdds.doubleValue() : 5.7;
        Double awayOdds = (Double) ftMarket.getOdds().get("away");
        double ftAwayOdds = awayOdds != null ? awayOdds.doubleValue() : 2.32;
        Map<String, Double> odds = dcMarket.getOdds();
        double homeDrawOdds = 1.83;
        Double homeOrDraw = (Double) odds.get("1orx");
        if (homeOrDraw != null) {
            homeDrawOdds = homeOrDraw.doubleValue();
        }
        Map<String, Double> odds2 = dcMarket.getOdds();
        double homeAwayOdds = 1.23;
        Double homeOrAway = (Double) odds2.get("1or2");
        if (homeOrAway != null) {
            homeAwayOdds = homeOrAway.doubleValue();
        }
        Map<String, Double> odds3 = dcMarket.getOdds();
        Double drawOrAway = (Double) odds3.get("xor2");
        double drawAwayOdds = 1.63;
        if (drawOrAway != null) {
            drawAwayOdds = drawOrAway.doubleValue();
        }
        // Each expected value is a combined decimal odd, 1 / (1/a + 1/b), built from two full-time
        // odds and compared directly with the quoted double-chance odd. The defaults give 1.855,
        // 1.259 and 1.649.
        double expectedHomeDrawProb = 1.0 / ((1.0 / ftHomeOdds) + (1.0 / ftDrawOdds));
        double expectedHomeAwayProb = 1.0 / ((1.0 / ftHomeOdds) + (1.0 / ftAwayOdds));
        double expectedDrawAwayProb = 1.0 / ((1.0 / ftDrawOdds) + (1.0 / ftAwayOdds));
        // Relative gaps for the defaults are |1.83 - 1.855| / 1.855 = 0.013, then 0.023 for 1.23
        // against 1.259 and 0.012 for 1.63 against 1.649.
        double homeDrawDiff = Math.abs(homeDrawOdds - expectedHomeDrawProb) / expectedHomeDrawProb;
        double homeAwayDiff = Math.abs(homeAwayOdds - expectedHomeAwayProb) / expectedHomeAwayProb;
        double drawAwayDiff = Math.abs(drawAwayOdds - expectedDrawAwayProb) / expectedDrawAwayProb;
        // The defaults give 1 - 0.048 / 3 = 0.984. Large mismatches can push the result below 0,
        // which callers clamp.
        return (float) (1.0 - (((homeDrawDiff + homeAwayDiff) + drawAwayDiff) / 3.0));
    }

    /** Analyze how different factors might affect the outcome */
    public final ScenarioSensitivity analyzeScenarioSensitivity() {
        try {
            // The five event names are matched by exact string in outcomeImpact, overGoalsEstimate
            // and bothTeamsScoreEstimate. Renaming an event here silently drops its weight there.
            KeyEvent[] events = new KeyEvent[5];

            Market overUnderMarket = (Market) match.getMarkets().get("overundertotalgoals");
            float earlyGoalProb = 0.3f;
            if (overUnderMarket != null) {
                Double overOdds = (Double) overUnderMarket.getOdds().get("over25");
                // The inverse odd is scaled by 0.3 and then 0.15 is added. A missing over 2.5 odd
                // gives 0.535 * 0.3 + 0.15 = 0.310. Without the market the value is 0.3.
                earlyGoalProb = (float) (1.0 / (overOdds != null ? overOdds.doubleValue() : 1.87) * 0.3f + 0.15f);
            }
            events[0] = new KeyEvent("Early Goal (Before 15')", earlyGoalProb, 0.65f);

            Market firstHalfMarket = (Market) match.getMarkets().get("firsthalfoverundergoals");
            float firstHalfGoalProb;
            if (firstHalfMarket == null) {
                firstHalfGoalProb = 0.6f;
            } else {
                Double overOdds = (Double) firstHalfMarket.getOdds().get("over05");
                // Event probabilities are inverse odds and are not clamped, so any odd below 1
                // gives a probability above 1. The default 1.4 gives 0.714.
                firstHalfGoalProb = (float) (1.0 / (overOdds != null ? overOdds.doubleValue() : 1.4));
            }
            events[1] = new KeyEvent("First Half Goal", firstHalfGoalProb, 0.55f);

            Market homeFirstMarket = (Market) match.getMarkets().get("hometeamtoscorefirst");
            float homeFirstProb;
            if (homeFirstMarket == null) {
                homeFirstProb = 0.5f;
            } else {
                Double yesOdds = (Double) homeFirstMarket.getOdds().get("yes");
                homeFirstProb = (float) (1.0 / (yesOdds != null ? yesOdds.doubleValue() : 2.0));
            }
            events[2] = new KeyEvent("Home Team Scores First", homeFirstProb, 0.6f);

            Market awayFirstMarket = (Market) match.getMarkets().get("awayteamtoscorefirst");
            float awayFirstProb;
            if (awayFirstMarket == null) {
                awayFirstProb = 0.5f;
            } else {
                Double yesOdds = (Double) awayFirstMarket.getOdds().get("yes");
                awayFirstProb = (float) (1.0 / (yesOdds != null ? yesOdds.doubleValue() : 2.0));
            }
            events[3] = new KeyEvent("Away Team Scores First", awayFirstProb, 0.6f);

            Market bothTeamsMarket = (Market) match.getMarkets().get("bothteamstoscore");
            float bothTeamsProb;
            if (bothTeamsMarket == null) {
                bothTeamsProb = 0.5f;
            } else {
                Double yesOdds = (Double) bothTeamsMarket.getOdds().get("yesgg");
                bothTeamsProb = (float) (1.0 / (yesOdds != null ? yesOdds.doubleValue() : 1.8));
            }
            events[4] = new KeyEvent("Both Teams Score", bothTeamsProb, 0.45f);

            // This is a fixed-size list view of the array, so adding to or removing from keyEvents
            // would throw.
            List<KeyEvent> keyEvents = Arrays.asList(events);

            float weightedEvents;
            try {
                double total = 0.0;
                // Sums probability times impact over the five events. With every market absent
                // this is 0.195 + 0.33 + 0.3 + 0.3 + 0.225 = 1.35.
                for (KeyEvent event : keyEvents) {
                    total += event.getProbability() * event.getImpactMagnitude();
                }
                weightedEvents = (float) total;
            } catch (Exception e) {
                weightedEvents = 0.4f;
            }

            float scenarioConfidence;
            try {
                // Dividing by 3 and clamping turns the weighted sum into a confidence. The
                // all-absent case gives 1.35 / 3 = 0.45.
                scenarioConfidence = clamp(weightedEvents / 3.0f, 0.0f, 1.0f);
            } catch (Exception e) {
                scenarioConfidence = 0.4f;
            }

            Map<String, Float> outcomeImpact;
            try {
                // LinkedHashMap keeps the five impacts in insertion order. If any helper throws,
                // only this map falls back to empty, and the events and confidence are kept.
                Map<String, Float> create = new LinkedHashMap<>();
                create.put("Home Win Impact", outcomeImpact("home", keyEvents));
                create.put("Draw Impact", outcomeImpact("draw", keyEvents));
                create.put("Away Win Impact", outcomeImpact("away", keyEvents));
                create.put("Over 2.5 Goals Impact", overGoalsEstimate(keyEvents));
                create.put("Both Teams To Score Impact", bothTeamsScoreEstimate(keyEvents));
                outcomeImpact = create;
            } catch (Exception e) {
                outcomeImpact = Collections.emptyMap();
            }
            return new ScenarioSensitivity(keyEvents, scenarioConfidence, outcomeImpact);
        } catch (Exception e) {
            // Used when building the events fails; the result then has no events, a confidence of
            // 0.4 and no impacts.
            return new ScenarioSensitivity(Collections.emptyList(), 0.4f, Collections.emptyMap());
        }
    }

    /** Calculate how different scenarios might impact the outcome */
    public final float outcomeImpact(String outcome, List keyEvents) {
        // Without a full-time market every outcome gets the neutral 0.5, whatever the events.
        Market market = (Market) match.getMarkets().get("fulltime1x2result");
        if (market == null) {
            return 0.5F;
        }
        // The outcome's odds are looked up but the impact always starts from an even 0.5
        market.getOdds().get(outcome);
        // Accumulates a signed adjustment from each event, weighted by its probability and impact
        // magnitude.
        double impactFactor = 0.0d;
        for (Object element : keyEvents) {
            KeyEvent event = (KeyEvent) element;
            String name = event.getName();
            // Weights per event: a team scoring first gives +0.3 to that team, -0.2 to the other
            // and -0.1 to the draw. A first half goal gives +0.15 to either win and -0.2 to the
            // draw. An early goal gives +0.2 home, +0.1 away and -0.1 draw. Both teams scoring
            // gives +0.2 draw and +0.1 to each win. Any other name or outcome gives 0.
            double factor = name.equals("Home Team Scores First") ? outcome.equals("home") ? 0.3d : outcome.equals("draw") ? -0.1d : outcome.equals("away") ? -0.2d : 0.0d : name.equals("Away Team Scores First") ? outcome.equals("away") ? 0.3d : outcome.equals("draw") ? -0.1d : outcome.equals("home") ? -0.2d : 0.0d : name.equals("First Half Goal") ? outcome.equals("home") ? 0.15d : outcome.equals("away") ? 0.15d : outcome.equals("draw") ? -0.2d : 0.0d : name.equals("Early Goal (Before 15')") ? outcome.equals("home") ? 0.2d : outcome.equals("away") ? 0.1d : outcome.equals("draw") ? -0.1d : 0.0d : name.equals("Both Teams Score") ? outcome.equals("draw") ? 0.2d : outcome.equals("home") ? 0.1d : outcome.equals("away") ? 0.1d : 0.0d : 0.0d;
            double probability = event.getProbability();
            double impact = event.getImpactMagnitude();
            // For "home" with the full-time market present and the other markets absent, the terms
            // are 0.09 - 0.06 + 0.0495 + 0.039 + 0.0225 = 0.141.
            impactFactor += factor * probability * impact;
        }
        // The adjustment is centred on 0.5, so the example above yields 0.641. Clamping keeps
        // large sums within [0, 1].
        return clamp((float) (impactFactor + 0.5), 0.0f, 1.0f);
    }

    /** Predict match outcome with a confidence score based on statistical analysis */
    public final PredictionConfidence predictConfidence() {
        try {
            Market fullTimeMarket = (Market) match.getMarkets().get("fulltime1x2result");
            // A missing market becomes an empty map, so all three odds fall back to their defaults
            // instead of failing.
            Map<String, Double> odds = fullTimeMarket != null ? fullTimeMarket.getOdds() : null;
            if (odds == null) {
                odds = Collections.emptyMap();
            }
            Double homeOdds = (Double) odds.get("home");
            double homeProb = 1.0 / (homeOdds != null ? homeOdds.doubleValue() : 2.75);
            Double drawOdds = (Double) odds.get("draw");
            double drawProb = 1.0 / (drawOdds != null ? drawOdds.doubleValue() : 5.7);
            Double awayOdds = (Double) odds.get("away");
            double awayProb = 1.0 / (awayOdds != null ? awayOdds.doubleValue() : 2.32);
            double sum = (homeProb + drawProb) + awayProb;
            // Dividing by the sum removes the bookmaker margin. The defaults give 0.364, 0.175 and
            // 0.431, which sum to 0.970 and normalise to 0.375, 0.181 and 0.444. For a finite
            // positive sum, the clamps and the second normalisation leave these unchanged.
            double homeProbNorm = clamp(homeProb / sum, 0.0d, 1.0d);
            double drawProbNorm = clamp(drawProb / sum, 0.0d, 1.0d);
            double awayProbNorm = clamp(awayProb / sum, 0.0d, 1.0d);
            double totalNorm = (homeProbNorm + drawProbNorm) + awayProbNorm;
            // When totalNorm is zero or NaN, which a comparison with 0 also rejects, fixed
            // probabilities of 0.33, 0.34 and 0.33 are used.
            double normalizedHome = totalNorm > 0.0d ? homeProbNorm / totalNorm : 0.33d;
            double normalizedDraw = totalNorm > 0.0d ? drawProbNorm / totalNorm : 0.34d;
            double normalizedAway = totalNorm > 0.0d ? awayProbNorm / totalNorm : 0.33d;
            double oddsEntropy = 0.5d;
            try {
                // Zero probabilities contribute 0 instead of 0 * log(0), which would be NaN and
                // spoil the whole entropy.
                double sum2 = ((normalizedHome <= 0.0d ? 0.0d : Math.log(normalizedHome)) * normalizedHome) + ((normalizedDraw <= 0.0d ? 0.0d : Math.log(normalizedDraw)) * normalizedDraw);
                oddsEntropy = -(sum2 + ((normalizedAway <= 0.0d ? 0.0d : Math.log(normalizedAway)) * normalizedAway));
            } catch (Exception e) {
            }
            // ln 3 is the highest entropy three outcomes can have, so evenly spread odds score 0
            // and a certain outcome scores 1. The defaults have an entropy of 1.038, giving 1 -
            // 1.038 / 1.099 = 0.056.
            double normalizedEntropy = 1.0d - (oddsEntropy / Math.log(3.0d));
            double entropyScore = clamp(normalizedEntropy, 0.0d, 1.0d);
            // These helpers can return values below 0 or, for overUnderImbalance, up to 2, so each
            // one is clamped before averaging.
            float drawMarketScore = clamp(drawNoBetConsistency(), 0.0F, 1.0F);
            float doubleChanceScore = clamp(doubleChanceConsistency(), 0.0F, 1.0F);
            float overUnderScore = clamp(overUnderImbalance(), 0.0F, 1.0F);
            // Insertion order fixes the order in which the four scores are reported.
            Map<String, Float> markets = new LinkedHashMap<>();
            markets.put("Odds Implied Probability", (float) entropyScore);
            markets.put("Market Consensus", drawMarketScore);
            markets.put("Odds Consistency", doubleChanceScore);
            markets.put("Goal Market Clarity", overUnderScore);
            double sum3 = 0.0d;
            int count = 0;
            for (Float score : markets.values()) {
                sum3 += score.floatValue();
                count++;
            }
            // The map always holds four entries here, so this is their plain mean. The defaults
            // give (0.056 + 0.772 + 0.984 + 0.193) / 4 = 0.501.
            float averageScore = (float) (count == 0 ? Double.NaN : sum3 / count);
            float confidenceScore = clamp(averageScore, 0.0F, 1.0F);
            float homeWinProb = clamp((float) normalizedHome, 0.0F, 1.0F);
            float awayWinProb = clamp((float) normalizedAway, 0.0F, 1.0F);
            float drawProb2 = clamp((float) normalizedDraw, 0.0F, 1.0F);
            // The constructor takes the home, away and draw probabilities in that order, so away
            // comes before draw.
            return new PredictionConfidence(confidenceScore, homeWinProb, awayWinProb, drawProb2, markets);
        } catch (Exception e2) {
            // Fallback with every market score at 0.5 and near-even outcome probabilities.
            Map<String, Float> markets = new LinkedHashMap<>();
            markets.put("Odds Implied Probability", 0.5f);
            markets.put("Market Consensus", 0.5f);
            markets.put("Odds Consistency", 0.5f);
            markets.put("Goal Market Clarity", 0.5f);
            return new PredictionConfidence(0.5f, 0.33f, 0.33f, 0.34f, markets);
        }
    }

    /** Estimate probability of both teams scoring based on key events */
    public final float bothTeamsScoreEstimate(List<KeyEvent> keyEvents) {
        // Returns 0.5 without the both-teams-to-score market, whatever the events.
        Market bothTeamsMarket = (Market) match.getMarkets().get("bothteamstoscore");
        if (bothTeamsMarket == null) {
            return 0.5F;
        }
        Double yesOdds = (Double) bothTeamsMarket.getOdds().get("yesgg");
        // Every event weight here is non-negative, so the estimate never falls below the market's
        // own implied probability before clamping.
        double baseProb = 1.0 / (yesOdds != null ? yesOdds.doubleValue() : 1.8);
        double impactFactor = 0.0d;
        for (Object element : keyEvents) {
            KeyEvent event = (KeyEvent) element;
            double factor = event.getName().equals("First Half Goal") ? 0.15d : event.getName().equals("Early Goal (Before 15')") ? 0.2d : event.getName().equals("Home Team Scores First") ? 0.25d : event.getName().equals("Away Team Scores First") ? 0.25d : 0.0d;
            double probability = event.getProbability();
            double impact = event.getImpactMagnitude();
            // Using default odds for the five events, the terms are 0.0589 for a first half goal,
            // 0.0404 for an early goal and 0.075 for each team scoring first. Together with the
            // base 0.556 this gives 0.805.
            impactFactor += factor * probability * impact;
        }
        return clamp((float) (baseProb + impactFactor), 0.0f, 1.0f);
    }

    /** Estimate likelihood of over 2.5 goals based on key events */
    public final float overGoalsEstimate(List<KeyEvent> keyEvents) {
        // Returns 0.5 without the total-goals market.
        Market overUnderMarket = (Market) match.getMarkets().get("overundertotalgoals");
        if (overUnderMarket == null) {
            return 0.5F;
        }
        Double overOdds = (Double) overUnderMarket.getOdds().get("over25");
        double baseProb = 1.0 / (overOdds != null ? overOdds.doubleValue() : 1.87);
        double impactFactor = 0.0d;
        for (Object element : keyEvents) {
            KeyEvent event = (KeyEvent) element;
            // Both teams scoring carries the largest weight here, 0.4, while the events for either
            // team scoring first each add 0.2.
            double factor = event.getName().equals("First Half Goal") ? 0.25d : event.getName().equals("Early Goal (Before 15')") ? 0.3d : event.getName().equals("Both Teams Score") ? 0.4d : event.getName().equals("Home Team Scores First") ? 0.2d : event.getName().equals("Away Team Scores First") ? 0.2d : 0.0d;
            double probability = event.getProbability();
            double impact = event.getImpactMagnitude();
            impactFactor += factor * probability * impact;
        }
        // With the default odds, the base 0.535 plus 0.098, 0.061, 0.100, 0.06 and 0.06 gives
        // 0.914. Larger sums are capped at 1.
        return clamp((float) (baseProb + impactFactor), 0.0f, 1.0f);
    }

    /** Restrict a value to the given range; NaN passes through unchanged */
    private static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /** Restrict a value to the given range; NaN passes through unchanged */
    private static double clamp(double value, double min, double max) {
        // The double overload is used only by predictConfidence for the normalised probabilities
        // and the entropy score.
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
