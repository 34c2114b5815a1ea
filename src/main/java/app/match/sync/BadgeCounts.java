/*
 * Immutable value holding five badge counts. Equality compares all five fields, and the hash folds
 * them together in declaration order.
 */
package app.match.sync;

import androidx.compose.animation.core.l_2;
import androidx.compose.material3.h2_2;

/**
 * Represents badge count data.
 */
public final class BadgeCounts {
    public final int inPlayCount;
    public final int nextHourCount;
    public final int upcomingCount;
    public final int finishedCount;
    public final int allEventsCount;

    public BadgeCounts(int inPlayCount, int nextHourCount, int upcomingCount, int finishedCount,
                       int allEventsCount) {
        this.inPlayCount = inPlayCount;
        this.nextHourCount = nextHourCount;
        this.upcomingCount = upcomingCount;
        this.finishedCount = finishedCount;
        this.allEventsCount = allEventsCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeCounts)) {
            return false;
        }
        BadgeCounts counts = (BadgeCounts) other;
        // Fields are compared in declaration order and the first difference returns false.
        if (this.inPlayCount != counts.inPlayCount) {
            return false;
        }
        if (this.nextHourCount != counts.nextHourCount) {
            return false;
        }
        if (this.upcomingCount != counts.upcomingCount) {
            return false;
        }
        if (this.finishedCount != counts.finishedCount) {
            return false;
        }
        return this.allEventsCount == counts.allEventsCount;
    }

    @Override
    public final String toString() {
        return h2_2.m(new StringBuilder("BadgeCounts(inPlayCount=").append(this.inPlayCount)
                .append(", nextHourCount=").append(this.nextHourCount).append(", upcomingCount=").append(this.upcomingCount)
                .append(", finishedCount=").append(this.finishedCount).append(", allEventsCount="), this.allEventsCount, ")");
    }

    @Override
    public final int hashCode() {
        // The seed is inPlayCount times 31; an inPlayCount of 4 gives 124 before nextHourCount,
        // upcomingCount and finishedCount are folded in.
        int hash = Integer.hashCode(this.inPlayCount) * 31;
        hash = l_2.b(this.nextHourCount, hash, 31);
        hash = l_2.b(this.upcomingCount, hash, 31);
        hash = l_2.b(this.finishedCount, hash, 31);
        // allEventsCount is added last with no further multiply, so swapping two counts usually
        // changes the hash.
        return Integer.hashCode(this.allEventsCount) + hash;
    }

}
