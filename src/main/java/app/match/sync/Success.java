/*
 * A fetch result holding a collection name, which the constructor requires to be non-null. equals,
 * hashCode and toString use only that name; for example, a collection of matches prints
 * Success(collection=matches).
 */
package app.match.sync;

import app.util.compat.AppUtilsKt;

public final class Success extends FetchResult {
   public final String collection;

   public Success(String collection) {
      AppUtilsKt.checkNotNullParameter(collection, "collection");
      this.collection = collection;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Success)) {
         return false;
      } else {
         Success success = (Success)other;
         return AppUtilsKt.equalsNullSafe(this.collection, success.collection);
      }
   }

   @Override
   public int hashCode() {
      return this.collection.hashCode();
   }

   @Override
   public String toString() {
      return UiHelpers.appendTwo(new StringBuilder("Success(collection="), this.collection, ")");
   }
}
