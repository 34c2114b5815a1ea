/*
 * Turns the odds values held in a Market into probability-like figures: a both-teams-to-score
 * estimate, an expected-goals figure from over lines, a normalized probability map, and percentage
 * ratios between two maps. Every calculation is a static method that reads only its arguments. A
 * null market yields 0.0 or a default map rather than an exception.
 */
package app.analysis;

import app.collections.h0;
import app.collections.v_2;

import com.misavo.tips.domain.model.Market;
import com.misavo.tips.domain.model.Match;

import app.util.compat.h_2;

import text.k_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class MarketProbabilityCalculator {

    public final Match match;

    public MarketProbabilityCalculator(Match match) {
        h_2.Q(match, "match");
        this.match = match;
    }

    public static double bttsProbability(Market market) {
        if (market == null) {
            return 0.0;
        }
        market.getOdds().isEmpty();
        Double yesOdds = market.getOdds().get("yesGg");
        double yesOddsValue;
        // The keys are tried in this order and the first non-null one wins, so a market holding
        // both "yes" and "gg" uses "yes". When none of the keys is present, the result is 0.0.
        if (yesOdds != null || (yesOdds = market.getOdds().get("yes")) != null || (yesOdds = market.getOdds().get("gg")) != null || (yesOdds = market.getOdds().get("yes_gg")) != null || (yesOdds = market.getOdds().get("btts_yes")) != null || (yesOdds = market.getOdds().get("bttsyes")) != null) {
            yesOddsValue = yesOdds.doubleValue();
            // very short odds count as a near-certain yes
            if (yesOddsValue < 1.1d) {
                return 0.85d;
            }
            try {
                // Otherwise 1/odds is passed to h0.C with the bounds 0.0 and 0.95. For example,
                // odds of 2.0 pass 0.5. If an exception is thrown, the method returns 0.5.
                return h0.C(1.0d / yesOddsValue, 0.0d, 0.95d);
            } catch (Exception ignored) {
                return 0.5d;
            }
        }
        return 0.0d;
    }

    public static double estimateExpectedGoals(Market market) {
        if (market == null) {
            return 0.0;
        }
        // Only these three lines feed the estimate; any other over keys in the market are ignored.
        List keys = h_2.K0(new String[]{"over05", "over15", "over25"});
        market.getOdds().isEmpty();
        double weightedSum = 0.0;
        double totalWeight = 0.0;
        for (String key : (List<String>) keys) {
            double goalLine = 0.0;
            Double keyOdds = market.getOdds().get(key);
            if (keyOdds != null) {
                double oddsValue = keyOdds.doubleValue();
                // goal line from the key digits, e.g. "over25" -> 2.5
                Pattern nonNumeric = Pattern.compile("[^0-9.]");
                h_2.P(nonNumeric, "compile(...)");
                h_2.Q(key, "input");
                String digits = nonNumeric.matcher(key).replaceAll("");
                h_2.P(digits, "replaceAll(...)");
                if (digits.length() > 0) {
                    try {
                        // When the first test fails, a two-digit string is divided by ten, so
                        // "05", "15" and "25" become 0.5, 1.5 and 2.5. A failed parse leaves
                        // goalLine at 0, and the key is then skipped.
                        goalLine = k_2.K0(digits, ".", false) ? Double.parseDouble(digits) : digits.length() == 2 ? Double.parseDouble(digits) / 10.0d : digits.length() < 3 ? Double.parseDouble(digits) : Double.parseDouble(digits) / 100.0d;
                    } catch (NumberFormatException ignored) {
                    }
                }
                if (goalLine > 0.0d) {
                    double implied = 1.0d / oddsValue;
                    // The 0.5 line weighs 0.2, and the 1.5 and 2.5 lines weigh 0.4 each. Any other
                    // parsed line gets weight 0 and adds nothing to either sum.
                    double weight = goalLine == 0.5d ? 0.2d : 0.0d;
                    if (goalLine == 1.5d || goalLine == 2.5d) {
                        weight = 0.4d;
                    }
                    weightedSum += goalLine * 1.5d * implied * weight;
                    totalWeight += weight;
                }
            }
        }
        // Example: only over25 at odds 2.0 gives 2.5 * 1.5 * 0.5 * 0.4 = 0.75 over a total weight
        // of 0.4. That is 1.875, and times 2.2 the result is 4.125. With no usable key the method
        // returns 0.0.
        return (totalWeight > 0.0d ? weightedSum / totalWeight : 0.0d) * 2.2d;
    }

    // implied probabilities rescaled so that they sum to one
    public static Map normalizedProbabilities(Market market) {
        if (market == null) {
            return v_2.a;
        }
        Map<String, Double> odds = market.getOdds();
        Iterator<Double> valueIterator = odds.values().iterator();
        // Example: two selections at 1.8 each imply about 0.556 each, for a total of 1.111, and
        // both normalize to 0.5. The result keeps the iteration order of the odds map.
        double totalImplied = 0.0;
        while (valueIterator.hasNext()) {
            totalImplied += 1 / ((Number) valueIterator.next()).doubleValue();
        }
        LinkedHashMap normalized = new LinkedHashMap(s7.a.q0(odds.size()));
        Iterator<Map.Entry<String, Double>> entryIterator = odds.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            normalized.put((String) entry.getKey(), Double.valueOf((1 / ((Number) entry.getValue()).doubleValue()) / totalImplied));
        }
        return normalized;
    }

    public static double fullTimeGoalPercentage(String key, Map referenceMap, Map valueMap) {
        Double base = (Double) referenceMap.get(key);
        double baseValue = base != null ? base.doubleValue() : 0.0d;
        Double target = (Double) valueMap.get(key);
        double targetValue = target != null ? target.doubleValue() : 0.0d;
        // Gives the value map's entry as a percentage of the reference map's entry under the same
        // key, capped at 100. For example, a base of 2.0 and a target of 1.5 give 75. A missing or
        // non-positive base gives 0.
        return baseValue > 0.0d ? Math.min((targetValue / baseValue) * 100, 100.0d) : 0.0d;
    }

    public static double halfGoalPercentage(String key, Map referenceMap, Map valueMap) {
        // The base is always read under "draw", whatever key is passed. The ratio is scaled by 50
        // instead of 100, so a base of 2.0 and a target of 1.0 give 25.
        Double base = (Double) referenceMap.get("draw");
        double baseValue = base != null ? base.doubleValue() : 0.0d;
        Double target = (Double) valueMap.get(key);
        double targetValue = target != null ? target.doubleValue() : 0.0d;
        return baseValue > 0.0d ? Math.min((targetValue / baseValue) * 50, 100.0d) : 0.0d;
    }
}
