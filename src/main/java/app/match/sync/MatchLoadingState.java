/*
 * An immutable snapshot of match loading: a running flag, message and progress, completion, match
 * count and last load time, an optional error, a source, a collection-changed flag, and a named
 * step with its total, current number and progress. The full constructor demands a non-null
 * message, source and step. copyWithChanges builds a modified copy from a keep-mask, and the
 * four-argument constructor fills most fields from defaults. Equality and hashing cover all
 * thirteen fields.
 */
package app.match.sync;

import keys.ComposeKeyUtils;
import app.util.compat.AppUtilsKt;
import com.misavo.mpesa.ui.UiUtils;

public final class MatchLoadingState {
   public final boolean isLoading;
   public final String loadingMessage;
   public final int loadingProgress;
   public final boolean isComplete;
   public final int matchesCount;
   /**
    * The long is stored and compared as given; the four-argument constructor sets it to 0 when bit
    * 32 of defaults is set.
    */
   public final long lastLoadTimestamp;
   public final String errorMessage;
   public final String loadingSource;
   public final boolean collectionChanged;
   public final String currentStep;
   public final int totalSteps;
   public final int currentStepNumber;
   public final int stepProgress;

   /**
    * No ranges are checked, so progress, counts and step numbers take any int; errorMessage is the
    * only string that may be null.
    */
   public MatchLoadingState(boolean isLoading, String loadingMessage, int loadingProgress, boolean isComplete, int matchesCount, long lastLoadTimestamp, String errorMessage, String loadingSource, boolean collectionChanged, String currentStep, int totalSteps, int currentStepNumber, int stepProgress) {
      AppUtilsKt.checkNotNullParameter(loadingMessage, "loadingMessage");
      AppUtilsKt.checkNotNullParameter(loadingSource, "loadingSource");
      AppUtilsKt.checkNotNullParameter(currentStep, "currentStep");
      this.isLoading = isLoading;
      this.loadingMessage = loadingMessage;
      this.loadingProgress = loadingProgress;
      this.isComplete = isComplete;
      this.matchesCount = matchesCount;
      this.lastLoadTimestamp = lastLoadTimestamp;
      this.errorMessage = errorMessage;
      this.loadingSource = loadingSource;
      this.collectionChanged = collectionChanged;
      this.currentStep = currentStep;
      this.totalSteps = totalSteps;
      this.currentStepNumber = currentStepNumber;
      this.stepProgress = stepProgress;
   }

   // Each set bit in mask keeps the matching field of state instead of the given value.
   public static MatchLoadingState copyWithChanges(MatchLoadingState state, boolean isLoading, String loadingMessage, int loadingProgress, boolean isComplete, int matchesCount, long lastLoadTimestamp, String errorMessage, String loadingSource, boolean collectionChanged, String currentStep, int totalSteps, int currentStepNumber, int stepProgress, int mask) {
      // Bits follow field order: 1 is isLoading, 2 loadingMessage, 4 loadingProgress, and so on up
      // to 4096 for stepProgress. For example, mask 8191 has all thirteen bits set and returns a
      // state equal to the input, while 8187 clears bit 4 and so takes only loadingProgress from
      // the arguments.
      boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
      String newLoadingMessage;
      if ((mask & 2) != 0) {
         newLoadingMessage = state.loadingMessage;
      } else {
         newLoadingMessage = loadingMessage;
      }
      int newLoadingProgress = (mask & 4) != 0 ? state.loadingProgress : loadingProgress;
      boolean newIsComplete = (mask & 8) != 0 ? state.isComplete : isComplete;
      int newMatchesCount = (mask & 16) != 0 ? state.matchesCount : matchesCount;
      long newLastLoadTimestamp = (mask & 32) != 0 ? state.lastLoadTimestamp : lastLoadTimestamp;
      String newErrorMessage = (mask & 64) != 0 ? state.errorMessage : errorMessage;
      String newLoadingSource;
      if ((mask & 128) != 0) {
         newLoadingSource = state.loadingSource;
      } else {
         newLoadingSource = loadingSource;
      }
      boolean newCollectionChanged = (mask & 256) != 0 ? state.collectionChanged : collectionChanged;
      String newCurrentStep;
      if ((mask & 512) != 0) {
         newCurrentStep = state.currentStep;
      } else {
         newCurrentStep = currentStep;
      }
      int newTotalSteps = (mask & 1024) != 0 ? state.totalSteps : totalSteps;
      int newCurrentStepNumber = (mask & 2048) != 0 ? state.currentStepNumber : currentStepNumber;
      int newStepProgress = (mask & 4096) != 0 ? state.stepProgress : stepProgress;
      // These null checks run after the choice, so a null string argument is accepted when its bit
      // keeps the old value but throws, naming the field, when its bit is clear.
      AppUtilsKt.checkNotNullParameter(newLoadingMessage, "loadingMessage");
      AppUtilsKt.checkNotNullParameter(newLoadingSource, "loadingSource");
      AppUtilsKt.checkNotNullParameter(newCurrentStep, "currentStep");
      return new MatchLoadingState(newIsLoading, newLoadingMessage, newLoadingProgress, newIsComplete, newMatchesCount, newLastLoadTimestamp, newErrorMessage, newLoadingSource, newCollectionChanged, newCurrentStep, newTotalSteps, newCurrentStepNumber, newStepProgress);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatchLoadingState)) {
         return false;
      } else {
         MatchLoadingState state = (MatchLoadingState)other;
         // Fields are compared in declaration order and the first mismatch returns false; string
         // fields use equalsNullSafe, so two null errorMessages count as equal.
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (!AppUtilsKt.equalsNullSafe(this.loadingMessage, state.loadingMessage)) {
            return false;
         } else if (this.loadingProgress != state.loadingProgress) {
            return false;
         } else if (this.isComplete != state.isComplete) {
            return false;
         } else if (this.matchesCount != state.matchesCount) {
            return false;
         } else if (this.lastLoadTimestamp != state.lastLoadTimestamp) {
            return false;
         } else if (!AppUtilsKt.equalsNullSafe(this.errorMessage, state.errorMessage)) {
            return false;
         } else if (!AppUtilsKt.equalsNullSafe(this.loadingSource, state.loadingSource)) {
            return false;
         } else if (this.collectionChanged != state.collectionChanged) {
            return false;
         } else if (!AppUtilsKt.equalsNullSafe(this.currentStep, state.currentStep)) {
            return false;
         } else if (this.totalSteps != state.totalSteps) {
            return false;
         } else if (this.currentStepNumber != state.currentStepNumber) {
            return false;
         } else {
            return this.stepProgress == state.stepProgress;
         }
      }
   }

   public int getLoadingProgress() {
      return this.loadingProgress;
   }

   public boolean isComplete() {
      return this.isComplete;
   }

   @Override
   public int hashCode() {
      // Every field that equals compares is folded in, so states that are equal get equal hashes.
      int result = Boolean.hashCode(this.isLoading) * 31;
      result = UiUtils.combineStringHash(this.loadingMessage, result, 31);
      result = androidx.compose.animation.core.l_2.b(this.loadingProgress, result, 31);
      // Each step adds a field's hash to the running result and multiplies by 31: a result of 10
      // with isComplete true gives (1231 + 10) * 31 = 38471.
      result = UiHelpers.hashBoolean(this.isComplete, result, 31);
      result = androidx.compose.animation.core.l_2.b(this.matchesCount, result, 31);
      result = ComposeKeyUtils.hashLong(this.lastLoadTimestamp, result, 31);
      String error = this.errorMessage;
      // A null errorMessage adds 0 before the multiply.
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      result = UiUtils.combineStringHash(this.loadingSource, result, 31);
      result = UiHelpers.hashBoolean(this.collectionChanged, result, 31);
      result = UiUtils.combineStringHash(this.currentStep, result, 31);
      result = androidx.compose.animation.core.l_2.b(this.totalSteps, result, 31);
      result = androidx.compose.animation.core.l_2.b(this.currentStepNumber, result, 31);
      // The hash of stepProgress is added last, with no further multiply.
      return Integer.hashCode(this.stepProgress) + result;
   }

   @Override
   public String toString() {
      // Builds MatchLoadingState( followed by name=value pairs in declaration order; a null
      // errorMessage appears as the text null.
      return androidx.compose.material3.h2_2.m(new StringBuilder("MatchLoadingState(isLoading=").append(this.isLoading).append(", loadingMessage=").append(this.loadingMessage).append(", loadingProgress=").append(this.loadingProgress).append(", isComplete=").append(this.isComplete).append(", matchesCount=").append(this.matchesCount).append(", lastLoadTimestamp=").append(this.lastLoadTimestamp).append(", errorMessage=").append(this.errorMessage).append(", loadingSource=").append(this.loadingSource).append(", collectionChanged=").append(this.collectionChanged).append(", currentStep=").append(this.currentStep).append(", totalSteps=").append(this.totalSteps).append(", currentStepNumber=").append(this.currentStepNumber).append(", stepProgress="), this.stepProgress, ")");
   }

   // Kotlin default-argument constructor; each set bit in defaults selects that field's default value.
   public MatchLoadingState(boolean isComplete, int matchesCount, long lastLoadTimestamp, int defaults) {
      // For example, defaults 1666 sets bits 2, 128, 512 and 1024. That gives not loading, message
      // "", progress 0, no error, source unknown, collection not changed, step "", six total
      // steps, and step number and progress 0. isComplete, matchesCount and lastLoadTimestamp come
      // from the arguments because bits 8, 16 and 32 are clear.
      this(false, (defaults & 2) != 0 ? "" : null, 0, (defaults & 8) != 0 ? false : isComplete, (defaults & 16) != 0 ? 0 : matchesCount, (defaults & 32) != 0 ? 0L : lastLoadTimestamp, null, (defaults & 128) != 0 ? "unknown" : null, false, (defaults & 512) != 0 ? "" : null, (defaults & 1024) != 0 ? 6 : 0, 0, 0);
   }
}
