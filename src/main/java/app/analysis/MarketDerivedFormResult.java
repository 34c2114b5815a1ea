package app.analysis;

import com.misavo.mpesa.ui.UiUtils;

/**
 * Immutable holder of fourteen public final values describing a match: per-team strength, form
 * trend, attack and defense, the three outcome probabilities, a momentum state, a confidence score
 * and a volatility index. Value equality and hashing cover every field.
 */
public final class MarketDerivedFormResult {
  public final double homeTeamStrength;
  public final double awayTeamStrength;
  public final double homeWinProbability;
  public final double drawProbability;
  public final double awayWinProbability;
  public final double homeFormTrend;
  public final double awayFormTrend;
  public final double homeAttackStrength;
  public final double homeDefenseStrength;
  public final double awayAttackStrength;
  public final double awayDefenseStrength;
  public final MomentumState matchMomentum;
  public final double confidenceScore;
  public final double volatilityIndex;

  /**
   * Stores each argument exactly as given, with no range check or normalization, so the three
   * probabilities are not forced to sum to one. The matchMomentum argument may be null here, but
   * hashCode then fails when it calls matchMomentum.hashCode().
   */
  public MarketDerivedFormResult(double homeTeamStrength, double awayTeamStrength,
      double homeWinProbability, double drawProbability, double awayWinProbability, double homeFormTrend,
      double awayFormTrend, double homeAttackStrength, double homeDefenseStrength, double awayAttackStrength,
      double awayDefenseStrength, MomentumState matchMomentum, double confidenceScore, double volatilityIndex) {
    this.homeTeamStrength = homeTeamStrength;
    this.awayTeamStrength = awayTeamStrength;
    this.homeWinProbability = homeWinProbability;
    this.drawProbability = drawProbability;
    this.awayWinProbability = awayWinProbability;
    this.homeFormTrend = homeFormTrend;
    this.awayFormTrend = awayFormTrend;
    this.homeAttackStrength = homeAttackStrength;
    this.homeDefenseStrength = homeDefenseStrength;
    this.awayAttackStrength = awayAttackStrength;
    this.awayDefenseStrength = awayDefenseStrength;
    this.matchMomentum = matchMomentum;
    this.confidenceScore = confidenceScore;
    this.volatilityIndex = volatilityIndex;
  }

  /**
   * Compares fields in declaration order and returns at the first mismatch; a subclass cannot
   * change the result because the class is final.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof MarketDerivedFormResult)) return false;
    MarketDerivedFormResult result = (MarketDerivedFormResult) object;
    // Double.compare rather than == treats NaN as equal to NaN and 0.0 as different from -0.0. For
    // example, Double.compare(0.0, -0.0) returns 1, so two results differing only in a signed zero
    // are unequal, matching how Double.hashCode separates them.
    if (Double.compare(this.homeTeamStrength, result.homeTeamStrength) != 0) return false;
    if (Double.compare(this.awayTeamStrength, result.awayTeamStrength) != 0) return false;
    if (Double.compare(this.homeWinProbability, result.homeWinProbability) != 0) return false;
    if (Double.compare(this.drawProbability, result.drawProbability) != 0) return false;
    if (Double.compare(this.awayWinProbability, result.awayWinProbability) != 0) return false;
    if (Double.compare(this.homeFormTrend, result.homeFormTrend) != 0) return false;
    if (Double.compare(this.awayFormTrend, result.awayFormTrend) != 0) return false;
    if (Double.compare(this.homeAttackStrength, result.homeAttackStrength) != 0) return false;
    if (Double.compare(this.homeDefenseStrength, result.homeDefenseStrength) != 0) return false;
    if (Double.compare(this.awayAttackStrength, result.awayAttackStrength) != 0) return false;
    if (Double.compare(this.awayDefenseStrength, result.awayDefenseStrength) != 0) return false;
    // Momentum is compared by reference, so two null values count as equal here.
    if (this.matchMomentum != result.matchMomentum) return false;
    if (Double.compare(this.confidenceScore, result.confidenceScore) != 0) return false;
    return Double.compare(this.volatilityIndex, result.volatilityIndex) == 0;
  }

  /**
   * Folds the fields in the same order that equals checks them, using a running multiplier of 31,
   * so equal results give equal hashes.
   */
  @Override
  public int hashCode() {
    // The first field seeds the accumulator; its hash is multiplied by 31 before the helper folds
    // in the next field.
    int result = Double.hashCode(this.homeTeamStrength) * 31;
    result = UiUtils.combineDoubleHash(this.awayTeamStrength, result, 31);
    result = UiUtils.combineDoubleHash(this.homeWinProbability, result, 31);
    result = UiUtils.combineDoubleHash(this.drawProbability, result, 31);
    result = UiUtils.combineDoubleHash(this.awayWinProbability, result, 31);
    result = UiUtils.combineDoubleHash(this.homeFormTrend, result, 31);
    result = UiUtils.combineDoubleHash(this.awayFormTrend, result, 31);
    result = UiUtils.combineDoubleHash(this.homeAttackStrength, result, 31);
    result = UiUtils.combineDoubleHash(this.homeDefenseStrength, result, 31);
    result = UiUtils.combineDoubleHash(this.awayAttackStrength, result, 31);
    result = UiUtils.combineDoubleHash(this.awayDefenseStrength, result, 31);
    // Momentum is folded in directly rather than through the double helper: its hash is added to
    // the running value and the sum multiplied by 31. This needs a non-null matchMomentum.
    result = (this.matchMomentum.hashCode() + result) * 31;
    result = UiUtils.combineDoubleHash(this.confidenceScore, result, 31);
    // The last field is added without a trailing multiply, which ends the chain.
    return Double.hashCode(this.volatilityIndex) + result;
  }

  /**
   * Lists every field in declaration order, using Java's default text form for each double, and
   * wraps them in the class name and parentheses.
   */
  @Override
  public String toString() {
    return "MarketDerivedFormResult(homeTeamStrength=" + this.homeTeamStrength + ", awayTeamStrength=" + this.awayTeamStrength + ", homeWinProbability=" + this.homeWinProbability + ", drawProbability=" + this.drawProbability + ", awayWinProbability=" + this.awayWinProbability + ", homeFormTrend=" + this.homeFormTrend + ", awayFormTrend=" + this.awayFormTrend + ", homeAttackStrength=" + this.homeAttackStrength + ", homeDefenseStrength=" + this.homeDefenseStrength + ", awayAttackStrength=" + this.awayAttackStrength + ", awayDefenseStrength=" + this.awayDefenseStrength + ", matchMomentum=" + this.matchMomentum + ", confidenceScore=" + this.confidenceScore + ", volatilityIndex=" + this.volatilityIndex + ')';
  }
}
