/*
 * Estimates probabilities by nudging a base value with implied probabilities from a BTTS market
 * ("yes"/"no") and an over/under market ("over25"/"under25"). The static estimators skip any input
 * whose market, odds map or key is missing, then pass the final sum to h0.C with the bounds 0.0
 * and 1.0. randomizeProbability is the only instance method and the only one that reads the stored
 * Match.
 */
package app.analysis;

import app.collections.h0;

import com.misavo.tips.domain.model.Market;
import com.misavo.tips.domain.model.Match;

import app.util.compat.h_2;

import text.k_2;

import java.util.Map;

public final class MatchOutcomeEstimator {

    public final Match match;

    public MatchOutcomeEstimator(Match match) {
        h_2.Q(match, "match");
        this.match = match;
    }

    public static double adjustedProbability(double probability, Market bttsMarket, Market overUnderMarket, boolean boosted) {
        Map<String, Double> yesMap;
        Double yesBoxed;
        double yesOdds;
        Map<String, Double> noMap;
        Double noBoxed;
        double noOdds;
        Map<String, Double> overMap;
        Double overBoxed;
        double overOdds;
        Map<String, Double> underMap;
        Double underBoxed;
        double underOdds;
        // A missing market, odds map or key all collapse to 0.0, which the later "> 0" tests treat
        // as absent.
        if (bttsMarket == null || (yesMap = bttsMarket.getOdds()) == null || (yesBoxed = yesMap.get("yes")) == null) {
            yesOdds = 0.0d;
        } else {
            yesOdds = yesBoxed.doubleValue();
        }
        if (bttsMarket == null || (noMap = bttsMarket.getOdds()) == null || (noBoxed = noMap.get("no")) == null) {
            noOdds = 0.0d;
        } else {
            noOdds = noBoxed.doubleValue();
        }
        // Both sides must be present. The amount added is 0.05 (0.1 when boosted) times the
        // normalized share of "no". Example: yes at 1.8 and no at 2.0 imply 0.556 and 0.5, giving
        // a share of 0.474 and an unboosted addition of 0.024.
        if (yesOdds > 0.0d && noOdds > 0.0d) {
            double yesProbability = impliedProbability(Double.valueOf(yesOdds));
            double noProbability = impliedProbability(Double.valueOf(noOdds));
            double bttsTotal = yesProbability + noProbability;
            probability += (boosted ? 0.1d : 0.05d) * (bttsTotal > 0.0d ? noProbability / bttsTotal : 0.0d);
        }
        if (overUnderMarket == null || (overMap = overUnderMarket.getOdds()) == null || (overBoxed = overMap.get("over25")) == null) {
            overOdds = 0.0d;
        } else {
            overOdds = overBoxed.doubleValue();
        }
        if (overUnderMarket == null || (underMap = overUnderMarket.getOdds()) == null || (underBoxed = underMap.get("under25")) == null) {
            underOdds = 0.0d;
        } else {
            underOdds = underBoxed.doubleValue();
        }
        // This nudge uses the share of under25 against over25. Each share is at most 1, so the two
        // nudges together add at most 0.1 (0.2 when boosted).
        if (overOdds > 0.0d && underOdds > 0.0d) {
            double overProbability = impliedProbability(Double.valueOf(overOdds));
            double underProbability = impliedProbability(Double.valueOf(underOdds));
            double goalsTotal = overProbability + underProbability;
            probability += (boosted ? 0.1d : 0.05d) * (goalsTotal > 0.0d ? underProbability / goalsTotal : 0.0d);
        }
        return h0.C(probability, 0.0d, 1.0d);
    }

    public static double estimateNoProbability(Market bttsMarket, Market overUnderMarket, boolean boosted) {
        Map<String, Double> noMap;
        Double noBoxed;
        double noOdds;
        Map<String, Double> underMap;
        Double underBoxed;
        double underOdds;
        if (bttsMarket == null || (noMap = bttsMarket.getOdds()) == null || (noBoxed = noMap.get("no")) == null) {
            noOdds = 0.0d;
        } else {
            noOdds = noBoxed.doubleValue();
        }
        // The estimate starts at 0.5 even when there are no odds, so with null markets the sum
        // passed on is 0.5 (0.55 when boosted).
        double probability = 0.5d;
        if (noOdds > 0.0d) {
            probability = 0.5d + 1.0d / noOdds * 0.2d;
        }
        if (overUnderMarket == null || (underMap = overUnderMarket.getOdds()) == null || (underBoxed = underMap.get("under25")) == null) {
            underOdds = 0.0d;
        } else {
            underOdds = underBoxed.doubleValue();
        }
        if (underOdds > 0.0d) {
            // Example: no at 2.0 and under25 at 1.6 give 0.5 + 0.1 + 0.125 = 0.725, or 0.775 when
            // boosted, before the bounds are applied.
            probability += 1.0d / underOdds * 0.2d;
        }
        return h0.C(boosted ? probability + 0.05d : probability, 0.0d, 1.0d);
    }

    public static double estimateYesProbability(Market bttsMarket, Market overUnderMarket, boolean boosted) {
        Map<String, Double> yesMap;
        Double yesBoxed;
        double yesOdds;
        Map<String, Double> overMap;
        Double overBoxed;
        double overOdds;
        if (bttsMarket == null || (yesMap = bttsMarket.getOdds()) == null || (yesBoxed = yesMap.get("yes")) == null) {
            yesOdds = 0.0d;
        } else {
            yesOdds = yesBoxed.doubleValue();
        }
        // Mirrors estimateNoProbability using "yes" and "over25". For example, yes at 1.5 and
        // over25 at 2.5 give 0.5 + 0.133 + 0.08 ≈ 0.713.
        double probability = 0.5d;
        if (yesOdds > 0.0d) {
            probability = 0.5d + 1.0d / yesOdds * 0.2d;
        }
        if (overUnderMarket == null || (overMap = overUnderMarket.getOdds()) == null || (overBoxed = overMap.get("over25")) == null) {
            overOdds = 0.0d;
        } else {
            overOdds = overBoxed.doubleValue();
        }
        if (overOdds > 0.0d) {
            probability += 1.0d / overOdds * 0.2d;
        }
        return h0.C(boosted ? probability + 0.05d : probability, 0.0d, 1.0d);
    }

    public static double impliedProbability(Double odds) {
        double probability;
        // Null, zero or negative odds give 0 instead of being divided. Odds of 4.0 give 0.25.
        if (odds != null && odds.doubleValue() > 0.0d) {
            probability = 1.0d / odds.doubleValue();
        } else {
            probability = 0.0d;
        }
        return probability;
    }

    // returns only a random offset, and only for mid-range probabilities
    public final double randomizeProbability(double probability, boolean isHome) {
        double offset;
        if (isHome) {
            k_2.C1((String) k_2.r1(this.match.getMatch(), new String[]{" vs "}, false, 0, 6).get(0)).toString();
        } else {
            k_2.C1((String) k_2.r1(this.match.getMatch(), new String[]{" vs "}, false, 0, 6).get(1)).toString();
        }
        // Both bounds are inclusive, so 0.3 and 0.7 still get an offset. The offset is drawn
        // uniformly from [-0.2, 0.2), since Math.random returns values in [0, 1).
        if (probability > 0.7d || probability < 0.3d) {
            offset = 0.0d;
        } else {
            offset = (Math.random() * 0.4d) - 0.2d;
        }
        return offset;
    }
}
