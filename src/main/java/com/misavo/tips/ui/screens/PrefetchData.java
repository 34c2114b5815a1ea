/*
 * Immutable value holder whose equality, hashing and text form cover all five fields. The only
 * constructor sets just the two flags: match count and timestamp are always zero and the error
 * message is always null. Instances therefore differ only in those two flags.
 */
package com.misavo.tips.ui.screens;

import app.match.sync.UiHelpers;
import keys.ComposeKeyUtils;

// Outcome of a prefetch: whether it ran and whether it succeeded.
public final class PrefetchData {
    public final int matchCount;
    public final boolean prefetched;
    public final boolean success;
    public final long timestamp;
    public final String errorMessage;

    public PrefetchData(boolean prefetched, boolean success) {
        this.prefetched = prefetched;
        this.success = success;
        this.matchCount = 0;
        this.timestamp = 0L;
        this.errorMessage = null;
    }

    @Override
    public final int hashCode() {
        // Passes a running value through helper calls, each given 31 as the multiplier argument,
        // in the order prefetched, success, matchCount, timestamp; it then adds the message hash,
        // or 0 when the message is null.
        return (this.errorMessage == null ? 0 : this.errorMessage.hashCode()) + ComposeKeyUtils.hashLong(this.timestamp, androidx.compose.animation.core.l_2.b(this.matchCount, UiHelpers.hashBoolean(this.success, Boolean.hashCode(this.prefetched) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrefetchData)) return false;
        PrefetchData that = (PrefetchData) other;
        // Compares the primitives with == and the message through eb.h_2.s; the field set matches
        // hashCode, so equal objects hash alike.
        return this.prefetched == that.prefetched &&
               this.success == that.success &&
               this.matchCount == that.matchCount &&
               this.timestamp == that.timestamp &&
               eb.h_2.s(this.errorMessage, that.errorMessage);
    }

    @Override
    public final String toString() {
        // Example: new PrefetchData(true, false) prints PrefetchData(prefetched=true,
        // success=false, matchCount=0, timestamp=0, errorMessage=null).
        return "PrefetchData(prefetched=" + this.prefetched + ", success=" + this.success + ", matchCount=" + this.matchCount + ", timestamp=" + this.timestamp + ", errorMessage=" + this.errorMessage + ")";
    }
}
