/*
 * Immutable value holding a match prefetch's outcome: whether it ran, whether it succeeded, the
 * match count, a timestamp and an optional error message. equals, hashCode and toString all use
 * the same five fields, so instances with equal fields compare equal and hash alike.
 */
package com.misavo.tips;

import app.match.sync.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PrefetchData {
   public final boolean prefetched;
   /**
    * The constructor does not check this against prefetched or errorMessage; PrefetchCoroutine
    * derives it from both.
    */
   public final boolean success;
   public final int matchCount;
   public final long timestamp;
   /**
    * Null when there is no error. hashCode counts null as 0 and equals compares it null-safely.
    */
   public final String errorMessage;

   public PrefetchData(boolean prefetched, boolean success, int matchCount, long timestamp, String errorMessage) {
      this.prefetched = prefetched;
      this.success = success;
      this.matchCount = matchCount;
      this.timestamp = timestamp;
      this.errorMessage = errorMessage;
   }

   @Override
   public final int hashCode() {
      // The hash starts as prefetched's hash times 31. Each helper then takes the next field, the
      // running hash and 31. The message's hash is added last with no further multiply.
      int hash = Boolean.hashCode(this.prefetched) * 31;
      hash = UiHelpers.combineHash(this.success, hash, 31);
      hash = androidx.compose.animation.core.l_2.b(this.matchCount, hash, 31);
      hash = i5.u_2.c(this.timestamp, hash, 31);
      String errorMessage = this.errorMessage;
      return hash + (errorMessage == null ? 0 : errorMessage.hashCode());
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof PrefetchData)) {
         return false;
      } else {
         PrefetchData other = (PrefetchData) object;
         if (this.prefetched != other.prefetched) {
            return false;
         } else if (this.success != other.success) {
            return false;
         } else if (this.matchCount != other.matchCount) {
            return false;
         } else if (this.timestamp != other.timestamp) {
            return false;
         } else {
            // areEqual accepts null on either side, so two null messages are equal.
            return Intrinsics.areEqual(this.errorMessage, other.errorMessage);
         }
      }
   }

   @Override
   public final String toString() {
      // A null message prints as "null".
      return "PrefetchData(prefetched=" + this.prefetched + ", success=" + this.success + ", matchCount=" + this.matchCount + ", timestamp=" + this.timestamp + ", errorMessage=" + this.errorMessage + ")";
   }
}
