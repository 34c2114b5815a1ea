/*
 * Immutable snapshot of the in-play screen: a display time string, the last fetch time, a loading
 * flag, an optional error, the list of in-play matches with their count, and a server clock value.
 * The only constructor fills every field with a default, so each instance starts not loading, with
 * no error, an empty list and zero counts and times. equals and hashCode cover all seven fields in
 * declaration order.
 */
package app.betting;

import app.collections.EmptyList;
import keys.ComposeKeyUtils;
import app.match.sync.UiHelpers;
import app.util.compat.AppUtilsKt;

import androidx.compose.animation.core.l_2;
import androidx.compose.material3.h2_2;

import java.util.List;

public final class InPlayState {
  public final String inPlayTime;

  public final long lastFetchTime;
  public final boolean isLoading;

  /**
   * The only field set to null by the constructor. hashCode maps it to 0, and toString prints it
   * as "null".
   */
  public final String error;

  public final List inPlayMatches;
  public final int inPlayMatchCount;
  public final long serverTimeMillis;

  public InPlayState() {
    // The shared EmptyList.INSTANCE becomes inPlayMatches, so every default state holds the same
    // list object.
    EmptyList emptyList = EmptyList.INSTANCE;
    this.inPlayTime = "";
    this.lastFetchTime = 0L;
    this.isLoading = false;
    this.error = null;
    this.inPlayMatches = emptyList;
    this.inPlayMatchCount = 0;
    this.serverTimeMillis = 0L;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InPlayState)) {
      return false;
    }
    InPlayState state = (InPlayState)other;
    if (!AppUtilsKt.equalsNullSafe(this.inPlayTime, state.inPlayTime)) {
      return false;
    }
    if (this.lastFetchTime != state.lastFetchTime) {
      return false;
    }
    if (this.isLoading != state.isLoading) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.error, state.error)) {
      return false;
    }
    if (!AppUtilsKt.equalsNullSafe(this.inPlayMatches, state.inPlayMatches)) {
      return false;
    }
    if (this.inPlayMatchCount != state.inPlayMatchCount) {
      return false;
    }
    return this.serverTimeMillis == state.serverTimeMillis;
  }

  @Override
  public int hashCode() {
    // inPlayTime is hashed directly, while error goes through an explicit null check. The long and
    // boolean fields, the list and the count are each passed with the running result and 31 to
    // helper methods. serverTimeMillis is added last through Long.hashCode.
    int result = this.inPlayTime.hashCode() * 31;
    result = ComposeKeyUtils.hashLong(this.lastFetchTime, result, 31);
    result = UiHelpers.hashBoolean(this.isLoading, result, 31);
    String error = this.error;
    result = (result + (error == null ? 0 : error.hashCode())) * 31;
    result = h2_2.d(this.inPlayMatches, result, 31);
    result = l_2.b(this.inPlayMatchCount, result, 31);
    return Long.hashCode(this.serverTimeMillis) + result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("InPlayState(inPlayTime=");
    builder.append(this.inPlayTime);
    builder.append(", lastFetchTime=");
    builder.append(this.lastFetchTime);
    builder.append(", isLoading=");
    builder.append(this.isLoading);
    builder.append(", error=");
    builder.append(this.error);
    builder.append(", inPlayMatches=");
    builder.append(this.inPlayMatches);
    builder.append(", inPlayMatchCount=");
    builder.append(this.inPlayMatchCount);
    builder.append(", serverTimeMillis=");
    builder.append(this.serverTimeMillis);
    builder.append(")");
    return builder.toString();
  }
}
