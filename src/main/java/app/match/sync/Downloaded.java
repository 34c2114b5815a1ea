/*
 * A download state for a finished download that carries its Uri. equals compares the Uri
 * null-safely through AppUtilsKt.equalsNullSafe, and hashCode and toString are built from that
 * same single field.
 */
package app.match.sync;

import android.net.Uri;
import app.util.compat.AppUtilsKt;

public final class Downloaded extends DownloadState {
   public final Uri uri;

   public Downloaded(Uri uri) {
      this.uri = uri;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Downloaded)) {
         return false;
      } else {
         Downloaded downloaded = (Downloaded)other;
         return AppUtilsKt.equalsNullSafe(this.uri, downloaded.uri);
      }
   }

   @Override
   public int hashCode() {
      // Only the Uri's hash is used, so two states that are equal by Uri also share a hash.
      return this.uri.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Downloaded(uri=");
      builder.append(this.uri).append(')');
      return builder.toString();
   }
}
