/*
 * An immutable snapshot of splash-screen loading: a loading flag, progress, message, current
 * collection, completion flag, match count and optional error. The full constructor requires a
 * non-null message but allows a null collection and error. copyWithLoadingState derives a snapshot
 * that changes only progress and message, and the short constructor builds a starting state from
 * default bits. Equality and hashing cover all seven fields.
 */
package app.match.sync;

import app.util.compat.AppUtilsKt;
import com.misavo.mpesa.ui.UiUtils;

public final class SplashLoadingState {
   public final boolean isLoading;
   public final int loadingProgress;
   public final String loadingMessage;
   public final String currentCollection;
   public final boolean isComplete;
   public final int matchesCount;
   public final String errorMessage;

   /**
    * No range is checked for progress or matchesCount, so any int is kept.
    */
   public SplashLoadingState(boolean isLoading, int loadingProgress, String loadingMessage, String currentCollection, boolean isComplete, int matchesCount, String errorMessage) {
      AppUtilsKt.checkNotNullParameter(loadingMessage, "loadingMessage");
      this.isLoading = isLoading;
      this.loadingProgress = loadingProgress;
      this.loadingMessage = loadingMessage;
      this.currentCollection = currentCollection;
      this.isComplete = isComplete;
      this.matchesCount = matchesCount;
      this.errorMessage = errorMessage;
   }

   // Copy of state with a new progress and message; all other fields are kept.
   public static SplashLoadingState copyWithLoadingState(SplashLoadingState state, int loadingProgress, String loadingMessage) {
      // The message is not checked in this method, but the constructor it calls throws on a null
      // message.
      boolean isLoading = state.isLoading;
      String currentCollection = state.currentCollection;
      boolean isComplete = state.isComplete;
      int matchesCount = state.matchesCount;
      String errorMessage = state.errorMessage;
      return new SplashLoadingState(isLoading, loadingProgress, loadingMessage, currentCollection, isComplete, matchesCount, errorMessage);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SplashLoadingState)) {
         return false;
      } else {
         SplashLoadingState state = (SplashLoadingState)other;
         // Fields are compared in declaration order and the first mismatch returns false; strings
         // go through equalsNullSafe, so two null collections or two null errors count as equal.
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.loadingProgress != state.loadingProgress) {
            return false;
         } else if (!AppUtilsKt.equalsNullSafe(this.loadingMessage, state.loadingMessage)) {
            return false;
         } else if (!AppUtilsKt.equalsNullSafe(this.currentCollection, state.currentCollection)) {
            return false;
         } else if (this.isComplete != state.isComplete) {
            return false;
         } else if (this.matchesCount != state.matchesCount) {
            return false;
         } else {
            return AppUtilsKt.equalsNullSafe(this.errorMessage, state.errorMessage);
         }
      }
   }

   public String getLoadingMessage() {
      return this.loadingMessage;
   }

   public int getLoadingProgress() {
      return this.loadingProgress;
   }

   @Override
   public int hashCode() {
      int result = Boolean.hashCode(this.isLoading) * 31;
      result = androidx.compose.animation.core.l_2.b(this.loadingProgress, result, 31);
      result = UiUtils.combineStringHash(this.loadingMessage, result, 31);
      String collection = this.currentCollection;
      // A null collection adds 0 before the multiply by 31, and a null error below does the same.
      result = (result + (collection == null ? 0 : collection.hashCode())) * 31;
      result = UiHelpers.hashBoolean(this.isComplete, result, 31);
      result = androidx.compose.animation.core.l_2.b(this.matchesCount, result, 31);
      String error = this.errorMessage;
      // The error hash is added last with no further multiply, so a result of 100 with a null
      // error returns 100.
      return result + (error != null ? error.hashCode() : 0);
   }

   @Override
   public String toString() {
      return UiHelpers.appendTwo(new StringBuilder("SplashLoadingState(isLoading=").append(this.isLoading).append(", loadingProgress=").append(this.loadingProgress).append(", loadingMessage=").append(this.loadingMessage).append(", currentCollection=").append(this.currentCollection).append(", isComplete=").append(this.isComplete).append(", matchesCount=").append(this.matchesCount).append(", errorMessage="), this.errorMessage, ")");
   }

   // Kotlin default-argument constructor: bit 1 of defaults selects isLoading=false, bit 4 selects an empty message.
   public SplashLoadingState(boolean isLoading, String loadingMessage, int defaults) {
      // For example, defaults 5 sets both bits and gives not loading, progress 0, message "", no
      // collection, not complete, 0 matches and no error. Defaults 0 keeps the given isLoading and
      // message.
      this((defaults & 1) != 0 ? false : isLoading, 0, (defaults & 4) != 0 ? "" : loadingMessage, null, false, 0, null);
   }
}
