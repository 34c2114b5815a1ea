/*
 * Holds fourteen doubles describing home, away and draw outcomes for the first half, second half
 * and full time. It adds lead retention and draw progression for each side, plus one consistency
 * figure. It only stores and compares these values; nothing is derived or range-checked here.
 * equals, hashCode and toString all walk the fields in declaration order, so adding a field means
 * updating all three together with the constructor.
 */
package app.analysis;

import com.misavo.mpesa.ui.UiUtils;

public final class HalfTimeFullTimeResult {
    public final double homeFirstHalfWin;
    public final double homeSecondHalfWin;
    public final double homeFullTimeWin;
    public final double awayFirstHalfWin;
    public final double awaySecondHalfWin;
    public final double awayFullTimeWin;
    public final double drawFirstHalf;
    public final double drawSecondHalf;
    public final double drawFullTime;
    public final double homeLeadRetention;
    public final double awayLeadRetention;
    public final double drawProgressionHome;
    public final double drawProgressionAway;
    public final double htftConsistency;

    /**
     * All fourteen parameters are positional doubles, so swapping two arguments still compiles
     * without any warning. Callers must pass them in exactly the field order.
     */
    public HalfTimeFullTimeResult(double homeFirstHalfWin, double homeSecondHalfWin, double homeFullTimeWin, double awayFirstHalfWin, double awaySecondHalfWin, double awayFullTimeWin, double drawFirstHalf, double drawSecondHalf, double drawFullTime, double homeLeadRetention, double awayLeadRetention, double drawProgressionHome, double drawProgressionAway, double htftConsistency) {
        this.homeFirstHalfWin = homeFirstHalfWin;
        this.homeSecondHalfWin = homeSecondHalfWin;
        this.homeFullTimeWin = homeFullTimeWin;
        this.awayFirstHalfWin = awayFirstHalfWin;
        this.awaySecondHalfWin = awaySecondHalfWin;
        this.awayFullTimeWin = awayFullTimeWin;
        this.drawFirstHalf = drawFirstHalf;
        this.drawSecondHalf = drawSecondHalf;
        this.drawFullTime = drawFullTime;
        this.homeLeadRetention = homeLeadRetention;
        this.awayLeadRetention = awayLeadRetention;
        this.drawProgressionHome = drawProgressionHome;
        this.drawProgressionAway = drawProgressionAway;
        this.htftConsistency = htftConsistency;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HalfTimeFullTimeResult)) {
            return false;
        }
        HalfTimeFullTimeResult halfTimeFullTimeResult = (HalfTimeFullTimeResult) obj;
        // Every field uses Double.compare, so NaN values compare equal and 0.0 differs from -0.0.
        // The chain returns false at the first field that differs.
        if (Double.compare(this.homeFirstHalfWin, halfTimeFullTimeResult.homeFirstHalfWin) != 0 || Double.compare(this.homeSecondHalfWin, halfTimeFullTimeResult.homeSecondHalfWin) != 0 || Double.compare(this.homeFullTimeWin, halfTimeFullTimeResult.homeFullTimeWin) != 0 || Double.compare(this.awayFirstHalfWin, halfTimeFullTimeResult.awayFirstHalfWin) != 0 || Double.compare(this.awaySecondHalfWin, halfTimeFullTimeResult.awaySecondHalfWin) != 0 || Double.compare(this.awayFullTimeWin, halfTimeFullTimeResult.awayFullTimeWin) != 0 || Double.compare(this.drawFirstHalf, halfTimeFullTimeResult.drawFirstHalf) != 0 || Double.compare(this.drawSecondHalf, halfTimeFullTimeResult.drawSecondHalf) != 0 || Double.compare(this.drawFullTime, halfTimeFullTimeResult.drawFullTime) != 0 || Double.compare(this.homeLeadRetention, halfTimeFullTimeResult.homeLeadRetention) != 0 || Double.compare(this.awayLeadRetention, halfTimeFullTimeResult.awayLeadRetention) != 0 || Double.compare(this.drawProgressionHome, halfTimeFullTimeResult.drawProgressionHome) != 0 || Double.compare(this.drawProgressionAway, halfTimeFullTimeResult.drawProgressionAway) != 0 || Double.compare(this.htftConsistency, halfTimeFullTimeResult.htftConsistency) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is built in stages. This line seeds with homeFirstHalfWin times 31 and folds in
        // homeSecondHalfWin. Each following line continues from the previous partial value.
        int homeSecondHash = UiUtils.hashDouble(this.homeSecondHalfWin, Double.hashCode(this.homeFirstHalfWin) * 31, 31);
        int homeFullTimeHash = UiUtils.hashDouble(this.homeFullTimeWin, homeSecondHash, 31);
        int awaySecondHash = UiUtils.hashDouble(this.awaySecondHalfWin, UiUtils.hashDouble(this.awayFirstHalfWin, homeFullTimeHash, 31), 31);
        // Continues from awaySecondHash, nesting awayFullTimeWin through drawProgressionAway
        // inside out. It then adds the hash of htftConsistency without a final multiplication,
        // keeping the same field order that equals uses.
        return Double.hashCode(this.htftConsistency) + UiUtils.hashDouble(this.drawProgressionAway, UiUtils.hashDouble(this.drawProgressionHome, UiUtils.hashDouble(this.awayLeadRetention, UiUtils.hashDouble(this.homeLeadRetention, UiUtils.hashDouble(this.drawFullTime, UiUtils.hashDouble(this.drawSecondHalf, UiUtils.hashDouble(this.drawFirstHalf, UiUtils.hashDouble(this.awayFullTimeWin, awaySecondHash, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        return "HalfTimeFullTimeResult(homeFirstHalfWin=" + this.homeFirstHalfWin + ", homeSecondHalfWin=" + this.homeSecondHalfWin + ", homeFullTimeWin=" + this.homeFullTimeWin + ", awayFirstHalfWin=" + this.awayFirstHalfWin + ", awaySecondHalfWin=" + this.awaySecondHalfWin + ", awayFullTimeWin=" + this.awayFullTimeWin + ", drawFirstHalf=" + this.drawFirstHalf + ", drawSecondHalf=" + this.drawSecondHalf + ", drawFullTime=" + this.drawFullTime + ", homeLeadRetention=" + this.homeLeadRetention + ", awayLeadRetention=" + this.awayLeadRetention + ", drawProgressionHome=" + this.drawProgressionHome + ", drawProgressionAway=" + this.drawProgressionAway + ", htftConsistency=" + this.htftConsistency + ")";
    }
}
