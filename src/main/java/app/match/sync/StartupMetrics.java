/*
 * An immutable value pairing a cold and a warm start time, both longs named in milliseconds, with
 * a first-launch flag. equals compares all three fields, hashCode folds them together with the
 * multiplier 31, and toString lists them.
 */
package app.match.sync;

import keys.ComposeKeyUtils;

public final class StartupMetrics {
   public final long coldStartMs;
   public final long warmStartMs;
   public final boolean isFirstLaunch;

   public StartupMetrics(long coldStartMs, long warmStartMs, boolean isFirstLaunch) {
      this.coldStartMs = coldStartMs;
      this.warmStartMs = warmStartMs;
      this.isFirstLaunch = isFirstLaunch;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartupMetrics)) {
         return false;
      } else {
         StartupMetrics metrics = (StartupMetrics)other;
         if (this.coldStartMs != metrics.coldStartMs) {
            return false;
         } else if (this.warmStartMs != metrics.warmStartMs) {
            return false;
         } else {
            return this.isFirstLaunch == metrics.isFirstLaunch;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.coldStartMs) * 31;
      int combined = ComposeKeyUtils.hashLong(this.warmStartMs, result, 31);
      // The flag's hash, 1231 for true or 1237 for false, is added last with no further multiply.
      return Boolean.hashCode(this.isFirstLaunch) + combined;
   }

   @Override
   public String toString() {
      // For example, 1200, 300 and true print StartupMetrics(coldStartMs=1200, warmStartMs=300,
      // isFirstLaunch=true).
      return "StartupMetrics(coldStartMs=" + this.coldStartMs + ", warmStartMs=" + this.warmStartMs + ", isFirstLaunch=" + this.isFirstLaunch + ')';
   }
}
