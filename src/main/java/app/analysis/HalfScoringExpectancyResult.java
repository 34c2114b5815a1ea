/*
 * Carries per-half goal expectations, their percentage split, per-half BTTS values and a
 * ScoringPattern as one immutable record. Values are stored exactly as passed: nothing here checks
 * that the two halves add up to totalExpectedGoals or that the percentages stay within 0 to 100.
 * Equality, hashing and toString cover all eight fields in declaration order.
 */
package app.analysis;

import com.misavo.mpesa.ui.UiUtils;

public final class HalfScoringExpectancyResult {
    public final double firstHalfExpectedGoals;
    public final double secondHalfExpectedGoals;
    public final double totalExpectedGoals;
    public final double firstHalfGoalPercentage;
    public final double secondHalfGoalPercentage;
    public final double firstHalfBttsProb;
    public final double secondHalfBttsProb;

    /**
     * equals compares this field by reference, and hashCode dereferences it. A null pattern
     * therefore matches another null pattern in equals but makes hashCode throw.
     */
    public final ScoringPattern scoringPattern;

    public HalfScoringExpectancyResult(double firstHalfExpectedGoals, double secondHalfExpectedGoals, double totalExpectedGoals, double firstHalfGoalPercentage, double secondHalfGoalPercentage, double firstHalfBttsProb, double secondHalfBttsProb, ScoringPattern scoringPattern) {
        this.firstHalfExpectedGoals = firstHalfExpectedGoals;
        this.secondHalfExpectedGoals = secondHalfExpectedGoals;
        this.totalExpectedGoals = totalExpectedGoals;
        this.firstHalfGoalPercentage = firstHalfGoalPercentage;
        this.secondHalfGoalPercentage = secondHalfGoalPercentage;
        this.firstHalfBttsProb = firstHalfBttsProb;
        this.secondHalfBttsProb = secondHalfBttsProb;
        this.scoringPattern = scoringPattern;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HalfScoringExpectancyResult)) {
            return false;
        }
        HalfScoringExpectancyResult halfScoringExpectancyResult = (HalfScoringExpectancyResult) obj;
        // The seven doubles use Double.compare, so NaN matches NaN. The pattern is compared by
        // identity, which gives value equality only if each pattern value exists as a single
        // instance.
        if (Double.compare(this.firstHalfExpectedGoals, halfScoringExpectancyResult.firstHalfExpectedGoals) != 0 || Double.compare(this.secondHalfExpectedGoals, halfScoringExpectancyResult.secondHalfExpectedGoals) != 0 || Double.compare(this.totalExpectedGoals, halfScoringExpectancyResult.totalExpectedGoals) != 0 || Double.compare(this.firstHalfGoalPercentage, halfScoringExpectancyResult.firstHalfGoalPercentage) != 0 || Double.compare(this.secondHalfGoalPercentage, halfScoringExpectancyResult.secondHalfGoalPercentage) != 0 || Double.compare(this.firstHalfBttsProb, halfScoringExpectancyResult.firstHalfBttsProb) != 0 || Double.compare(this.secondHalfBttsProb, halfScoringExpectancyResult.secondHalfBttsProb) != 0 || this.scoringPattern != halfScoringExpectancyResult.scoringPattern) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Read inside out: the hash starts as the hash of firstHalfExpectedGoals times 31. Each
        // nested hashDouble call receives the next field in declaration order, together with the
        // running value and 31. The pattern's hash is added last.
        return this.scoringPattern.hashCode() + UiUtils.hashDouble(this.secondHalfBttsProb, UiUtils.hashDouble(this.firstHalfBttsProb, UiUtils.hashDouble(this.secondHalfGoalPercentage, UiUtils.hashDouble(this.firstHalfGoalPercentage, UiUtils.hashDouble(this.totalExpectedGoals, UiUtils.hashDouble(this.secondHalfExpectedGoals, Double.hashCode(this.firstHalfExpectedGoals) * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        return "HalfScoringExpectancyResult(firstHalfExpectedGoals=" + this.firstHalfExpectedGoals + ", secondHalfExpectedGoals=" + this.secondHalfExpectedGoals + ", totalExpectedGoals=" + this.totalExpectedGoals + ", firstHalfGoalPercentage=" + this.firstHalfGoalPercentage + ", secondHalfGoalPercentage=" + this.secondHalfGoalPercentage + ", firstHalfBttsProb=" + this.firstHalfBttsProb + ", secondHalfBttsProb=" + this.secondHalfBttsProb + ", scoringPattern=" + this.scoringPattern + ")";
    }
}
