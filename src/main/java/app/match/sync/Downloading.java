/*
 * A singleton download state with no data: any Downloading instance equals another, hashCode is a
 * fixed constant and toString returns the bare name.
 */
package app.match.sync;

public final class Downloading extends DownloadState {
   public static final Downloading INSTANCE = new Downloading();

   @Override
   public boolean equals(Object other) {
      return this == other || (other instanceof Downloading) && true;
   }

   @Override
   public int hashCode() {
      return 978819930;
   }

   @Override
   public String toString() {
      return "Downloading";
   }
}
