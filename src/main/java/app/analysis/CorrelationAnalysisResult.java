/*
 * Bundles the outcome of a correlation run over market pairs: two lists of extreme correlations,
 * their average, and three counters for pairs possible, pairs calculated and pairs lacking data.
 * The constructor stores every argument as given and checks nothing, so callers must keep the
 * counters consistent with each other. equals, hashCode and toString read the same six fields in
 * declaration order, so two results that are equal also get equal hashes.
 */
package app.analysis;

import androidx.compose.animation.core.l_2;
import androidx.compose.material3.h2_2;

import com.misavo.mpesa.ui.UiUtils;

import app.util.compat.h_2;

import java.util.List;

public final class CorrelationAnalysisResult {

    /**
     * Raw List, so its element type is not fixed here. hashCode calls its hashCode directly, so a
     * null list makes hashCode throw a NullPointerException.
     */
    public final List highestPositiveCorrelations;

    public final List highestNegativeCorrelations;
    public final double averageCorrelation;
    public final int totalCorrelationsPossible;
    public final int totalCorrelationsCalculated;
    public final int insufficientDataPairs;

    public CorrelationAnalysisResult(List highestPositiveCorrelations, List highestNegativeCorrelations, double averageCorrelation, int totalCorrelationsPossible, int totalCorrelationsCalculated, int insufficientDataPairs) {
        this.highestPositiveCorrelations = highestPositiveCorrelations;
        this.highestNegativeCorrelations = highestNegativeCorrelations;
        this.averageCorrelation = averageCorrelation;
        this.totalCorrelationsPossible = totalCorrelationsPossible;
        this.totalCorrelationsCalculated = totalCorrelationsCalculated;
        this.insufficientDataPairs = insufficientDataPairs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrelationAnalysisResult)) {
            return false;
        }
        CorrelationAnalysisResult correlationAnalysisResult = (CorrelationAnalysisResult) obj;
        // averageCorrelation is compared with Double.compare rather than ==, so two NaN averages
        // count as equal while 0.0 and -0.0 do not. The chain stops at the first mismatch.
        if (!h_2.s(this.highestPositiveCorrelations, correlationAnalysisResult.highestPositiveCorrelations) || !h_2.s(this.highestNegativeCorrelations, correlationAnalysisResult.highestNegativeCorrelations) || Double.compare(this.averageCorrelation, correlationAnalysisResult.averageCorrelation) != 0 || this.totalCorrelationsPossible != correlationAnalysisResult.totalCorrelationsPossible || this.totalCorrelationsCalculated != correlationAnalysisResult.totalCorrelationsCalculated || this.insufficientDataPairs != correlationAnalysisResult.insufficientDataPairs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash starts from the positive list. Each later field is folded in with the running
        // value and 31, in the same order that equals uses. The last field is added without any
        // further multiplication.
        int positiveHash = this.highestPositiveCorrelations.hashCode();
        int negativeHash = h2_2.d(this.highestNegativeCorrelations, positiveHash * 31, 31);
        int averageHash = UiUtils.hashDouble(this.averageCorrelation, negativeHash, 31);
        int possibleHash = l_2.b(this.totalCorrelationsPossible, averageHash, 31);
        int calculatedHash = l_2.b(this.totalCorrelationsCalculated, possibleHash, 31);
        return Integer.hashCode(this.insufficientDataPairs) + calculatedHash;
    }

    public String toString() {
        return "CorrelationAnalysisResult(highestPositiveCorrelations=" + this.highestPositiveCorrelations + ", highestNegativeCorrelations=" + this.highestNegativeCorrelations + ", averageCorrelation=" + this.averageCorrelation + ", totalCorrelationsPossible=" + this.totalCorrelationsPossible + ", totalCorrelationsCalculated=" + this.totalCorrelationsCalculated + ", insufficientDataPairs=" + this.insufficientDataPairs + ")";
    }
}
