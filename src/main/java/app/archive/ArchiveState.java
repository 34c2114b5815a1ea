/*
 * Immutable snapshot of archive state: the match list, a loading flag, an optional error text and
 * an empty flag. copy builds a changed snapshot and leaves the source untouched.
 */
package app.archive;

import app.match.sync.UiHelpers;

import app.util.compat.AppUtilsKt;

import java.util.List;

public final class ArchiveState {
   public final List<ArchiveMatch> matches;

   public final boolean isLoading;

   public final String error;

   public final boolean isEmpty;

   /**
    * Takes error first, although matches is the first declared field, so callers must pass
    * arguments in this constructor order.
    */
   public ArchiveState(String error, List<ArchiveMatch> matches, boolean isLoading, boolean isEmpty) {
      super();
      this.matches = matches;
      this.isLoading = isLoading;
      this.error = error;
      this.isEmpty = isEmpty;
   }

   /**
    * Each set bit in i keeps the source's value and ignores the matching argument: 1 is matches, 2
    * isLoading, 4 error and 8 isEmpty. For example, i = 5 keeps matches and error and takes
    * isLoading and isEmpty from the arguments.
    */
   public static ArchiveState copy(ArchiveState archivestate, List matches, boolean isLoading, String error, boolean isEmpty, int i) {
      if((i & 1) != 0) {
         matches = archivestate.matches;
      }
      
      if((i & 2) != 0) {
         isLoading = archivestate.isLoading;
      }
      
      if((i & 4) != 0) {
         error = archivestate.error;
      }
      
      if((i & 8) != 0) {
         isEmpty = archivestate.isEmpty;
      }
      
      return new ArchiveState(error, matches, isLoading, isEmpty);
   }

   public final List<ArchiveMatch> getMatches() {
      return this.matches;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ArchiveState) {
            ArchiveState otherState = (ArchiveState)other;
            if(AppUtilsKt.equalsNullSafe(this.matches, otherState.matches) && this.isLoading == otherState.isLoading && AppUtilsKt.equalsNullSafe(this.error, otherState.error) && this.isEmpty == otherState.isEmpty) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public int hashCode() {
      // matches must be non-null because its hashCode is called directly. error is the only field
      // allowed to be null here.
      int hash = this.matches.hashCode() * 31;
      hash = UiHelpers.hashBoolean(this.isLoading, hash, 31);
      String error = this.error;
      hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
      return Boolean.hashCode(this.isEmpty) + hash;
   }

   public String toString() {
      return "ArchiveState(matches=" + this.matches + ", isLoading=" + this.isLoading + ", error=" + this.error + ", isEmpty=" + this.isEmpty + ')';
   }
}
