/*
 * Describes one correlation between a selection in one market and a selection in another, with its
 * coefficient and a Significance value. describeStrength turns the coefficient into a strength
 * label. The four strings pass a named check on construction, while the coefficient and
 * significance are stored unchecked. sampleSize takes part in equals, hashCode and toString like
 * the other fields.
 */
package app.analysis;

import androidx.compose.animation.core.l_2;

import com.misavo.mpesa.ui.UiUtils;

import app.util.compat.h_2;

public final class MarketCorrelation {

    public final String firstMarketType;

    public final String secondMarketType;

    public final String firstMarketSelection;

    public final String secondMarketSelection;
    public final double correlationCoefficient;
    /**
     * Set here in the declaration and never by the constructor, so every instance reports 10.
     */
    public final int sampleSize = 10;

    public final Significance significance;

    public MarketCorrelation(String firstMarketType, String secondMarketType, String firstMarketSelection, String secondMarketSelection, double correlationCoefficient, Significance significance) {
        h_2.Q(firstMarketType, "firstMarketType");
        h_2.Q(secondMarketType, "secondMarketType");
        h_2.Q(firstMarketSelection, "firstMarketSelection");
        h_2.Q(secondMarketSelection, "secondMarketSelection");
        this.firstMarketType = firstMarketType;
        this.secondMarketType = secondMarketType;
        this.firstMarketSelection = firstMarketSelection;
        this.secondMarketSelection = secondMarketSelection;
        this.correlationCoefficient = correlationCoefficient;
        this.significance = significance;
    }

    public final String describeStrength() {
        // Works on the absolute value, so the sign does not matter: -0.65 gives "Strong". Bounds
        // are inclusive, so 0.8 gives "Very Strong", while 0.19 gives "Very Weak". A NaN
        // coefficient fails every test and also falls through to "Very Weak".
        return Math.abs(this.correlationCoefficient) >= 0.8d ? "Very Strong" : Math.abs(this.correlationCoefficient) >= 0.6d ? "Strong" : Math.abs(this.correlationCoefficient) >= 0.4d ? "Moderate" : Math.abs(this.correlationCoefficient) >= 0.2d ? "Weak" : "Very Weak";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketCorrelation)) {
            return false;
        }
        MarketCorrelation marketCorrelation = (MarketCorrelation) obj;
        // Unlike the four strings, significance is compared by reference.
        if (!h_2.s(this.firstMarketType, marketCorrelation.firstMarketType) || !h_2.s(this.secondMarketType, marketCorrelation.secondMarketType) || !h_2.s(this.firstMarketSelection, marketCorrelation.firstMarketSelection) || !h_2.s(this.secondMarketSelection, marketCorrelation.secondMarketSelection) || Double.compare(this.correlationCoefficient, marketCorrelation.correlationCoefficient) != 0 || this.sampleSize != marketCorrelation.sampleSize || this.significance != marketCorrelation.significance) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int secondTypeHash = UiUtils.hashString(this.secondMarketType, this.firstMarketType.hashCode() * 31, 31);
        // significance is dereferenced here. The constructor accepts a null significance, and such
        // an object makes hashCode throw.
        return this.significance.hashCode() + l_2.b(this.sampleSize, UiUtils.hashDouble(this.correlationCoefficient, UiUtils.hashString(this.secondMarketSelection, UiUtils.hashString(this.firstMarketSelection, secondTypeHash, 31), 31), 31), 31);
    }

    public String toString() {
        return "MarketCorrelation(firstMarketType=" + this.firstMarketType + ", secondMarketType=" + this.secondMarketType + ", firstMarketSelection=" + this.firstMarketSelection + ", secondMarketSelection=" + this.secondMarketSelection + ", correlationCoefficient=" + this.correlationCoefficient + ", sampleSize=" + this.sampleSize + ", significance=" + this.significance + ")";
    }
}
