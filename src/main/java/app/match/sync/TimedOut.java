/*
 * A fetch result for a timeout, holding a message that the constructor requires to be non-null.
 * equals, hashCode and toString use only that message; for example, a message of slow prints
 * TimedOut(message=slow).
 */
package app.match.sync;

import app.util.compat.AppUtilsKt;

public final class TimedOut extends FetchResult {
   public final String message;

   public TimedOut(String message) {
      AppUtilsKt.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimedOut)) {
         return false;
      } else {
         TimedOut timedOut = (TimedOut)other;
         return AppUtilsKt.equalsNullSafe(this.message, timedOut.message);
      }
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return UiHelpers.appendTwo(new StringBuilder("TimedOut(message="), this.message, ")");
   }
}
