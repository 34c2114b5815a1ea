/*
 * A fetch result for something not found, holding one message. equals compares the message
 * null-safely, hashCode uses its hash, and toString prints NotFound(message=...) with the message
 * in place.
 */
package app.match.sync;

import app.util.compat.AppUtilsKt;

public final class NotFound extends FetchResult {
   public final String message;

   public NotFound(String message) {
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotFound)) {
         return false;
      } else {
         NotFound notFound = (NotFound)other;
         return AppUtilsKt.equalsNullSafe(this.message, notFound.message);
      }
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return UiHelpers.appendTwo(new StringBuilder("NotFound(message="), this.message, ")");
   }
}
