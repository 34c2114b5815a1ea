/*
 * Immutable record of one placed selection: the match and competition it belongs to, the chosen
 * market and pick, its odds and when it was placed. The constructor passes the seven string
 * arguments to AppUtilsKt.checkNotNullParameter before storing anything. equals, hashCode and
 * toString all walk the nine fields in declaration order, so two records are equal only when every
 * field matches.
 */
package app.betting;

import app.util.compat.AppUtilsKt;

import com.misavo.mpesa.ui.UiUtils;

import java.util.Date;

public final class BetSelectionHistory {
  public final String selectionId;

  public final String matchId;

  public final String matchName;

  public final String competition;

  public final String kickoffTime;

  public final String selectionType;

  public final String selection;

  public final double odds;

  /**
   * The only reference field not passed to the constructor checks. hashCode still calls
   * placedAt.hashCode() directly, so it must be non-null before the record is hashed.
   */
  public final Date placedAt;

  public BetSelectionHistory(final String selectionId, final String matchId, final String matchName, final String competition, final String kickoffTime, final String selectionType, final String selection, final double odds, final Date placedAt) {
    super();
    // The labels given here, "id" and "match", follow the toString labels rather than the field
    // names selectionId and matchName.
    AppUtilsKt.checkNotNullParameter(selectionId, "id");
    AppUtilsKt.checkNotNullParameter(matchId, "matchId");
    AppUtilsKt.checkNotNullParameter(matchName, "match");
    AppUtilsKt.checkNotNullParameter(competition, "competition");
    AppUtilsKt.checkNotNullParameter(kickoffTime, "kickoffTime");
    AppUtilsKt.checkNotNullParameter(selectionType, "selectionType");
    AppUtilsKt.checkNotNullParameter(selection, "selection");
    this.selectionId = selectionId;
    this.matchId = matchId;
    this.matchName = matchName;
    this.competition = competition;
    this.kickoffTime = kickoffTime;
    this.selectionType = selectionType;
    this.selection = selection;
    this.odds = odds;
    this.placedAt = placedAt;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BetSelectionHistory)) {
      return false;
    }
    BetSelectionHistory history = (BetSelectionHistory)other;
    if (!AppUtilsKt.equalsNullSafe(this.selectionId, history.selectionId)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.matchId, history.matchId)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.matchName, history.matchName)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.competition, history.competition)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.kickoffTime, history.kickoffTime)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.selectionType, history.selectionType)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.selection, history.selection)) {
      return false;
    }
    // Double.compare treats two NaN odds as equal and 0.0 as different from -0.0, unlike a plain
    // == check.
    if (Double.compare(this.odds, history.odds) != 0) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.placedAt, history.placedAt)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds the hash with selectionId's own hashCode, which must therefore be non-null. Each later
    // field is then handed, with the running result and 31, to the UiUtils helpers in the same
    // order that equals compares them. placedAt's hash is added last with no further multiply.
    int idHash = this.selectionId.hashCode();
    int result = UiUtils.combineStringHash(this.matchId, idHash * 31, 31);
    result = UiUtils.combineStringHash(this.matchName, result, 31);
    result = UiUtils.combineStringHash(this.competition, result, 31);
    result = UiUtils.combineStringHash(this.kickoffTime, result, 31);
    result = UiUtils.combineStringHash(this.selectionType, result, 31);
    result = UiUtils.combineStringHash(this.selection, result, 31);
    result = UiUtils.combineDoubleHash(this.odds, result, 31);
    return this.placedAt.hashCode() + result;
  }

  @Override
  public String toString() {
    // Fields go to locals and are appended in declaration order, giving output like
    // BetSelectionHistory(id=..., match=..., placedAt=...). The Date is printed through its own
    // toString, and a null is appended as "null".
    String id = this.selectionId;
    String matchId = this.matchId;
    String match = this.matchName;
    String competition = this.competition;
    String kickoffTime = this.kickoffTime;
    String selectionType = this.selectionType;
    String selection = this.selection;
    double odds = this.odds;
    Date placedAt = this.placedAt;
    StringBuilder builder = (new StringBuilder("BetSelectionHistory(id=")).append(id).append(", matchId=")
        .append(matchId).append(", match=").append(match).append(", competition=").append(competition).append(", kickoffTime=")
        .append(kickoffTime).append(", selectionType=").append(selectionType).append(", selection=").append(selection).append(", odds=")
        .append(odds).append(", placedAt=").append(placedAt).append(")");
    return builder.toString();
  }
}
