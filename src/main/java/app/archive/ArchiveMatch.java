/*
 * Holds one archived match record as nineteen immutable references: fixture details, league
 * positions, form lists, a consistency score, a tip with its odd, a full-time 1x2 result map and
 * several state strings. The constructor stores each argument as given. equals, hashCode and
 * toString all read the fields in declaration order, so a field that is added or removed must be
 * handled in all three and in the constructor, or equal objects may stop hashing alike.
 */
package app.archive;

import app.match.sync.UiHelpers;

import androidx.compose.material3.h2_2;

import com.misavo.mpesa.ui.UiUtils;

import app.util.compat.AppUtilsKt;

import java.util.List;
import java.util.Map;

public final class ArchiveMatch {
   /**
    * Must be non-null whenever hashCode runs, because id.hashCode() is called directly to seed the
    * hash.
    */
   public final String id;

   public final String competition;

   public final String country;

   public final String matchDate;

   public final String kickOffTime;

   public final String homeTeamLeaguePosition;

   public final String awayTeamLeaguePosition;

   /**
    * Declared as a raw List although the constructor receives List<String>. The caller's list
    * object itself is kept, so changing it later changes this record and its hash.
    */
   public final List homeOverallFulltimeForm;

   public final List awayOverallFulltimeForm;

   public final String matchOverallConsistencyScore;

   public final String finalTip;

   public final Double tipOdd;

   /**
    * Raw Map taken from the constructor's Map<String, Object>. It must be non-null whenever
    * hashCode runs, because its hashCode is called without a null check.
    */
   public final Map fulltime1x2Result;

   public final String stateHDiff;

   public final String stateDDiff;

   public final String stateADiff;

   public final String rst;

   public final String book;

   public final String fire;

   /**
    * Parameters follow the field order, and tipOdd is the only boxed number. Nothing is checked
    * here, so a null id or fulltime1x2result is accepted and only fails later in hashCode.
    */
   public ArchiveMatch(String id, String competition, String country, String matchdate, String kickofftime, String hometeamleagueposition, String awayteamleagueposition, List<String> homeoverallfulltimeform, List<String> awayoverallfulltimeform, String matchoverallconsistencyscore, String finaltip, Double tipodd, Map<String, Object> fulltime1x2result, String statehdiff, String stateddiff, String stateadiff, String rst, String book, String fire) {
      super();
      this.id = id;
      this.competition = competition;
      this.country = country;
      this.matchDate = matchdate;
      this.kickOffTime = kickofftime;
      this.homeTeamLeaguePosition = hometeamleagueposition;
      this.awayTeamLeaguePosition = awayteamleagueposition;
      this.homeOverallFulltimeForm = homeoverallfulltimeform;
      this.awayOverallFulltimeForm = awayoverallfulltimeform;
      this.matchOverallConsistencyScore = matchoverallconsistencyscore;
      this.finalTip = finaltip;
      this.tipOdd = tipodd;
      this.fulltime1x2Result = fulltime1x2result;
      this.stateHDiff = statehdiff;
      this.stateDDiff = stateddiff;
      this.stateADiff = stateadiff;
      this.rst = rst;
      this.book = book;
      this.fire = fire;
   }

   /**
    * Identity returns true, and any non-ArchiveMatch, including null, returns false. Otherwise all
    * nineteen fields are compared with AppUtilsKt.equalsNullSafe in declaration order, stopping at
    * the first mismatch.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ArchiveMatch)) {
         return false;
      } else {
         ArchiveMatch otherMatch = (ArchiveMatch)other;
         if(!AppUtilsKt.equalsNullSafe(this.id, otherMatch.id)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.competition, otherMatch.competition)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.country, otherMatch.country)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.matchDate, otherMatch.matchDate)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.kickOffTime, otherMatch.kickOffTime)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.homeTeamLeaguePosition, otherMatch.homeTeamLeaguePosition)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.awayTeamLeaguePosition, otherMatch.awayTeamLeaguePosition)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.homeOverallFulltimeForm, otherMatch.homeOverallFulltimeForm)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.awayOverallFulltimeForm, otherMatch.awayOverallFulltimeForm)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.matchOverallConsistencyScore, otherMatch.matchOverallConsistencyScore)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.finalTip, otherMatch.finalTip)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.tipOdd, otherMatch.tipOdd)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.fulltime1x2Result, otherMatch.fulltime1x2Result)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.stateHDiff, otherMatch.stateHDiff)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.stateDDiff, otherMatch.stateDDiff)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.stateADiff, otherMatch.stateADiff)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.rst, otherMatch.rst)) {
            return false;
         } else if(!AppUtilsKt.equalsNullSafe(this.book, otherMatch.book)) {
            return false;
         } else {
            return AppUtilsKt.equalsNullSafe(this.fire, otherMatch.fire);
         }
      }
   }

   public int hashCode() {
      // Seeds the hash with id's hash times 31. Each later line passes the running hash and the
      // multiplier 31 to a helper, or folds the field in inline, in the same field order that
      // equals uses.
      int hash = this.id.hashCode() * 31;
      hash = UiUtils.hashString(this.competition, hash, 31);
      hash = UiUtils.hashString(this.country, hash, 31);
      hash = UiUtils.hashString(this.matchDate, hash, 31);
      hash = UiUtils.hashString(this.kickOffTime, hash, 31);
      hash = UiUtils.hashString(this.homeTeamLeaguePosition, hash, 31);
      hash = UiUtils.hashString(this.awayTeamLeaguePosition, hash, 31);
      hash = h2_2.d(this.homeOverallFulltimeForm, hash, 31);
      hash = h2_2.d(this.awayOverallFulltimeForm, hash, 31);
      hash = UiUtils.hashString(this.matchOverallConsistencyScore, hash, 31);
      hash = UiUtils.hashString(this.finalTip, hash, 31);
      Double tipOdd = this.tipOdd;
      // Inline step: add the field's hash, using 0 for null, then multiply by 31. For example, a
      // running hash of 2 and a null tipOdd gives (2 + 0) * 31 = 62.
      hash = (hash + (tipOdd == null ? 0 : tipOdd.hashCode())) * 31;
      // Unlike tipOdd, rst, book and fire, this field has no null check.
      hash = (this.fulltime1x2Result.hashCode() + hash) * 31;
      hash = UiUtils.hashString(this.stateHDiff, hash, 31);
      hash = UiUtils.hashString(this.stateDDiff, hash, 31);
      hash = UiUtils.hashString(this.stateADiff, hash, 31);
      String rst = this.rst;
      hash = (hash + (rst == null ? 0 : rst.hashCode())) * 31;
      String book = this.book;
      hash = (hash + (book == null ? 0 : book.hashCode())) * 31;
      String fire = this.fire;
      // The last field is added without the trailing multiply by 31, which ends the chain.
      return hash + (fire != null ? fire.hashCode() : 0);
   }

   public String toString() {
      // Labels use the lowercase constructor parameter spellings, such as matchdate, not the field
      // names. The builder stops right after the fire= label.
      StringBuilder builder = (new StringBuilder("ArchiveMatch(id=")).append(this.id).append(", competition=").append(this.competition).append(", country=").append(this.country).append(", matchdate=").append(this.matchDate).append(", kickofftime=").append(this.kickOffTime).append(", hometeamleagueposition=").append(this.homeTeamLeaguePosition).append(", awayteamleagueposition=").append(this.awayTeamLeaguePosition).append(", homeoverallfulltimeform=").append(this.homeOverallFulltimeForm).append(", awayoverallfulltimeform=").append(this.awayOverallFulltimeForm).append(", matchoverallconsistencyscore=").append(this.matchOverallConsistencyScore).append(", finaltip=").append(this.finalTip).append(", tipodd=").append(this.tipOdd).append(", fulltime1x2result=").append(this.fulltime1x2Result).append(", statehdiff=").append(this.stateHDiff).append(", stateddiff=").append(this.stateDDiff).append(", stateadiff=").append(this.stateADiff).append(", rst=").append(this.rst).append(", book=").append(this.book).append(", fire=");
      // The fire value and the closing parenthesis go through UiHelpers.appendTwo together with
      // the builder to form the returned string.
      return UiHelpers.appendTwo(builder, this.fire, ")");
   }
}
