/*
 * Immutable view state for the upcoming-matches screen, holding the match list and a count,
 * loading and refreshing flags, an optional error, the favorite ids, and two maps of match results
 * and odds states. The no-argument constructor yields empty collections, count 0, both flags false
 * and a null error. copy$default derives a new state from an existing one, and equals, hashCode
 * and toString each cover all eight fields.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.Match;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collections.EmptyList;
import app.collections.EmptyMap;
import collections.EmptySet;
import app.util.compat.AppUtilsKt;
import app.match.sync.UiHelpers;

public final class UpcomingViewState {
   /**
    * The only nullable field; it is null in the default state and is skipped by the non-null
    * checks.
    */
   public final String error;
   public final Set<String> favoriteMatchIds;
   public final boolean isLoading;
   public final boolean isRefreshing;
   /**
    * Stored as given; neither the constructor nor copy$default checks it against
    * upcomingMatches.size().
    */
   public final int matchCount;
   public final Map matchResults;
   public final Map oddsStates;
   public final List<Match> upcomingMatches;

   public UpcomingViewState() {
      this(EmptyList.INSTANCE, 0, false, false, null, EmptySet.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE);
   }

   // Bits of mask select the fields taken over from the given state
   public static UpcomingViewState copy$default(UpcomingViewState upcomingViewState, List list, int count, boolean loading, boolean refreshing, String str, Set set, Map map, Map map2, int mask) {
      // Bit 1 takes upcomingMatches, 2 matchCount, 4 isLoading, 8 isRefreshing, 16 error, 32
      // favoriteMatchIds, 64 matchResults and 128 oddsStates. Mask 0 builds purely from the
      // arguments, and mask 255 yields a state with all the source's fields.
      if ((mask & 1) != 0) {
         list = upcomingViewState.upcomingMatches;
      }
      int newCount = (mask & 2) != 0 ? upcomingViewState.matchCount : count;
      if ((mask & 4) != 0) {
         loading = upcomingViewState.isLoading;
      }
      if ((mask & 8) != 0) {
         refreshing = upcomingViewState.isRefreshing;
      }
      if ((mask & 16) != 0) {
         str = upcomingViewState.error;
      }
      if ((mask & 32) != 0) {
         set = upcomingViewState.favoriteMatchIds;
      }
      if ((mask & 64) != 0) {
         map = upcomingViewState.matchResults;
      }
      if ((mask & 128) != 0) {
         map2 = upcomingViewState.oddsStates;
      }
      // getClass makes a null source state throw NullPointerException even when mask is 0 and no
      // field is read.
      upcomingViewState.getClass();
      // The checks run after the mask is applied, so a null argument is allowed wherever its bit
      // takes the source's value instead.
      AppUtilsKt.checkNotNullParameter(list, "upcomingMatches");
      AppUtilsKt.checkNotNullParameter(set, "favoriteMatchIds");
      AppUtilsKt.checkNotNullParameter(map, "matchResults");
      AppUtilsKt.checkNotNullParameter(map2, "oddsStates");
      return new UpcomingViewState(list, newCount, loading, refreshing, str, set, map, map2);
   }

   public final int hashCode() {
      // Folds in the fields in the same order that equals checks them, multiplying the running
      // value by 31 between steps; a null error adds 0.
      int result = this.upcomingMatches.hashCode() * 31;
      int withCount = androidx.compose.animation.core.l_2.b(this.matchCount, result, 31);
      int withLoading = UiHelpers.hashBoolean(this.isLoading, withCount, 31);
      int withRefreshing = UiHelpers.hashBoolean(this.isRefreshing, withLoading, 31);
      String str = this.error;
      int withError = (withRefreshing + (str == null ? 0 : str.hashCode())) * 31;
      int withFavorites = (this.favoriteMatchIds.hashCode() + withError) * 31;
      int withResults = (this.matchResults.hashCode() + withFavorites) * 31;
      return this.oddsStates.hashCode() + withResults;
   }

   /**
    * Every reference field except error must be non-null, and the checks run before any field is
    * assigned.
    */
   public UpcomingViewState(List list, int count, boolean loading, boolean refreshing, String str, Set set, Map map, Map map2) {
      AppUtilsKt.checkNotNullParameter(list, "upcomingMatches");
      AppUtilsKt.checkNotNullParameter(set, "favoriteMatchIds");
      AppUtilsKt.checkNotNullParameter(map, "matchResults");
      AppUtilsKt.checkNotNullParameter(map2, "oddsStates");
      this.upcomingMatches = list;
      this.matchCount = count;
      this.isLoading = loading;
      this.isRefreshing = refreshing;
      this.error = str;
      this.favoriteMatchIds = set;
      this.matchResults = map;
      this.oddsStates = map2;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof UpcomingViewState)) {
         return false;
      }
      UpcomingViewState upcomingViewState = (UpcomingViewState) obj;
      // Reference fields go through equalsNullSafe and the int and booleans through ==, in
      // constructor order, stopping at the first mismatch.
      if (!AppUtilsKt.equalsNullSafe(this.upcomingMatches, upcomingViewState.upcomingMatches)) {
         return false;
      }
      if (this.matchCount != upcomingViewState.matchCount) {
         return false;
      }
      if (this.isLoading != upcomingViewState.isLoading) {
         return false;
      }
      if (this.isRefreshing != upcomingViewState.isRefreshing) {
         return false;
      }
      if (!AppUtilsKt.equalsNullSafe(this.error, upcomingViewState.error)) {
         return false;
      }
      if (!AppUtilsKt.equalsNullSafe(this.favoriteMatchIds, upcomingViewState.favoriteMatchIds)) {
         return false;
      }
      if (!AppUtilsKt.equalsNullSafe(this.matchResults, upcomingViewState.matchResults)) {
         return false;
      }
      if (!AppUtilsKt.equalsNullSafe(this.oddsStates, upcomingViewState.oddsStates)) {
         return false;
      }
      return true;
   }

   public final String toString() {
      // Lists every field by name, in constructor order.
      return "UpcomingViewState(upcomingMatches=" + this.upcomingMatches + ", matchCount=" + this.matchCount + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", error=" + this.error + ", favoriteMatchIds=" + this.favoriteMatchIds + ", matchResults=" + this.matchResults + ", oddsStates=" + this.oddsStates + ")";
   }
}
