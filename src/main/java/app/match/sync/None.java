/*
 * A singleton download state with no data: equality is by type, hashCode is a fixed constant and
 * toString returns None.
 */
package app.match.sync;

public final class None extends DownloadState {
   public static final None INSTANCE = new None();

   @Override
   public boolean equals(Object other) {
      return this == other || (other instanceof None) && true;
   }

   @Override
   public int hashCode() {
      return -809380296;
   }

   @Override
   public String toString() {
      return "None";
   }
}
