/*
 * A download state carrying an error message, which the constructor requires to be non-null.
 * equals compares that message, hashCode is the message's hash and toString wraps it.
 */
package app.match.sync;

import app.util.compat.AppUtilsKt;

public final class Failed extends DownloadState {
   public final String error;

   public Failed(String error) {
      AppUtilsKt.checkNotNullParameter(error, "error");
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         Failed failed = (Failed)other;
         return AppUtilsKt.equalsNullSafe(this.error, failed.error);
      }
   }

   @Override
   public int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public String toString() {
      // An error of boom gives Failed(error=boom).
      return UiHelpers.appendTwo(new StringBuilder("Failed(error="), this.error, ")");
   }
}
