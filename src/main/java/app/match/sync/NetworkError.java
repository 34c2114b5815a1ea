/*
 * A fetch result for a network failure, holding a message that the constructor requires to be
 * non-null. equals, hashCode and toString use only that message; for example, a message of offline
 * prints NetworkError(message=offline).
 */
package app.match.sync;

import app.util.compat.AppUtilsKt;

public final class NetworkError extends FetchResult {
   public final String message;

   public NetworkError(String message) {
      AppUtilsKt.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkError)) {
         return false;
      } else {
         NetworkError error = (NetworkError)other;
         return AppUtilsKt.equalsNullSafe(this.message, error.message);
      }
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return UiHelpers.appendTwo(new StringBuilder("NetworkError(message="), this.message, ")");
   }
}
