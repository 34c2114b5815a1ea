/*
 * Groups a half-time/full-time result, a half scoring expectancy result and a list of insights
 * into one value object. equals, hashCode and toString delegate to those three parts in that
 * order.
 */
package app.analysis;

import app.util.compat.h_2;

import java.util.ArrayList;
import java.util.List;

public final class HalfComparativeAnalysisResult {

    public final HalfTimeFullTimeResult halfTimeFullTimeResult;

    public final HalfScoringExpectancyResult halfScoringExpectancyResult;

    public final List insights;

    /**
     * Takes an ArrayList but assigns it straight to the List field. Later changes to the caller's
     * list therefore show through here and change hashCode.
     */
    public HalfComparativeAnalysisResult(HalfTimeFullTimeResult halfTimeFullTimeResult, HalfScoringExpectancyResult halfScoringExpectancyResult, ArrayList insights) {
        this.halfTimeFullTimeResult = halfTimeFullTimeResult;
        this.halfScoringExpectancyResult = halfScoringExpectancyResult;
        this.insights = insights;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HalfComparativeAnalysisResult)) {
            return false;
        }
        HalfComparativeAnalysisResult halfComparativeAnalysisResult = (HalfComparativeAnalysisResult) obj;
        if (!h_2.s(this.halfTimeFullTimeResult, halfComparativeAnalysisResult.halfTimeFullTimeResult) || !h_2.s(this.halfScoringExpectancyResult, halfComparativeAnalysisResult.halfScoringExpectancyResult) || !h_2.s(this.insights, halfComparativeAnalysisResult.insights)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Expands to (halfTimeFullTime * 31 + halfScoringExpectancy) * 31 + insights. Any null
        // part throws here.
        return this.insights.hashCode() + ((this.halfScoringExpectancyResult.hashCode() + (this.halfTimeFullTimeResult.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "HalfComparativeAnalysisResult(halfTimeFullTimeResult=" + this.halfTimeFullTimeResult + ", halfScoringExpectancyResult=" + this.halfScoringExpectancyResult + ", insights=" + this.insights + ")";
    }
}
