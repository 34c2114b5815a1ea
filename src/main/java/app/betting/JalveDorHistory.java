/*
 * Immutable record of one slip: its id, the time it was placed, its list of selections and an
 * expanded flag, plus a status string the constructor always sets to "PENDING". equals, hashCode
 * and toString use all five fields. Because status is fixed here, equality between slips built
 * through this constructor depends only on the other four.
 */
package app.betting;

import app.match.sync.UiHelpers;
import app.util.compat.AppUtilsKt;

import androidx.compose.material3.h2_2;

import java.util.Date;
import java.util.List;

public final class JalveDorHistory {
  public final String slipId;

  public final Date placedAt;

  public final List selections;

  /**
   * Part of equals and hashCode, so the same slip with a different expanded value counts as a
   * different object and a different hash key.
   */
  public final boolean expanded;

  public final String status;

  public JalveDorHistory(final String slipId, final Date placedAt, final List selections, final boolean expanded) {
    super();
    this.slipId = slipId;
    this.placedAt = placedAt;
    this.selections = selections;
    this.expanded = expanded;
    this.status = "PENDING";
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof JalveDorHistory)) {
      return false;
    }
    JalveDorHistory slip = (JalveDorHistory)other;
    if (!AppUtilsKt.equalsNullSafe(this.slipId, slip.slipId)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.placedAt, slip.placedAt)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.selections, slip.selections)) {
      return false;
    }
    if (this.expanded != slip.expanded) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.status, slip.status)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // slipId, placedAt and status are hashed by calling hashCode on them directly, so those three
    // must be non-null whenever the slip is hashed. The constructor itself checks none of its
    // arguments.
    int result = this.slipId.hashCode() * 31;
    result = (this.placedAt.hashCode() + result) * 31;
    result = h2_2.d(this.selections, result, 31);
    result = UiHelpers.hashBoolean(this.expanded, result, 31);
    return this.status.hashCode() + result;
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder("JalveDorHistory(id=")).append(this.slipId).append(", placedAt=")
        .append(this.placedAt).append(", selections=").append(this.selections).append(", expanded=").append(this.expanded).append(", status=");
    return UiHelpers.appendTwo(builder, this.status, ")");
  }
}
