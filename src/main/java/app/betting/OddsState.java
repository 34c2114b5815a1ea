/*
 * Immutable trio of nullable state strings for the home, draw and away outcomes, with value
 * equality over all three.
 */
package app.betting;

import app.match.sync.UiHelpers;
import app.util.compat.AppUtilsKt;

public final class OddsState {
  public final String homeState;

  public final String drawState;

  public final String awayState;

  public OddsState(final String homeState, final String drawState, final String awayState) {
    super();
    this.homeState = homeState;
    this.drawState = drawState;
    this.awayState = awayState;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OddsState)) {
      return false;
    }
    OddsState state = (OddsState)other;
    if (!AppUtilsKt.equalsNullSafe(this.homeState, state.homeState)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.drawState, state.drawState)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.awayState, state.awayState)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String home = this.homeState;
    // Each field contributes 0 when null, giving (home * 31 + draw) * 31 + away. For example, home
    // "a" (hash 97) with the other two null gives 3007 * 31 = 93217, and all three null gives 0.
    int result = (home == null ? 0 : home.hashCode()) * 31;
    String draw = this.drawState;
    result = (result + (draw == null ? 0 : draw.hashCode())) * 31;
    String away = this.awayState;
    return result + (away != null ? away.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Output reads OddsState(homeState=..., drawState=..., awayState=...). The closing part,
    // awayState followed by ")", is appended through UiHelpers.appendTwo.
    StringBuilder builder = new StringBuilder("OddsState(homeState=");
    builder.append(this.homeState);
    builder.append(", drawState=");
    builder.append(this.drawState);
    builder.append(", awayState=");
    return UiHelpers.appendTwo(builder, this.awayState, ")");
  }
}
