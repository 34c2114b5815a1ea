/*
 * Immutable MatchSource value holding five integer badge counts, all set once in the constructor.
 * equals and hashCode both cover all five counts, so two updates with the same numbers compare
 * equal and hash alike, and toString prints them in constructor order.
 */
package matches.state;

import androidx.compose.animation.core.l_2;
import androidx.compose.material3.h2_2;

public final class BadgeCountsUpdated extends MatchSource {
    public final int allEventsCount;
    public final int finishedCount;
    public final int inPlayCount;
    public final int nextHourCount;
    public final int upcomingCount;

    /**
     * Arguments come in a different order from the field declarations: all events, in play, next
     * hour, upcoming, then finished. Swapping two of these ints still compiles, so callers must
     * keep this order.
     */
    public BadgeCountsUpdated(int allEventsCount, int inPlayCount, int nextHourCount, int upcomingCount, int finishedCount) {
        this.allEventsCount = allEventsCount;
        this.inPlayCount = inPlayCount;
        this.nextHourCount = nextHourCount;
        this.upcomingCount = upcomingCount;
        this.finishedCount = finishedCount;
    }

    /**
     * Checks the counts in constructor order and stops at the first mismatch. Any object that is
     * not a BadgeCountsUpdated, null included, is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeCountsUpdated)) {
            return false;
        }
        BadgeCountsUpdated badgeCountsUpdated = (BadgeCountsUpdated) other;
        if (this.allEventsCount != badgeCountsUpdated.allEventsCount) {
            return false;
        }
        if (this.inPlayCount != badgeCountsUpdated.inPlayCount) {
            return false;
        }
        if (this.nextHourCount != badgeCountsUpdated.nextHourCount) {
            return false;
        }
        if (this.upcomingCount != badgeCountsUpdated.upcomingCount) {
            return false;
        }
        return this.finishedCount == badgeCountsUpdated.finishedCount;
    }

    public final int hashCode() {
        // Starts from allEventsCount and carries the running result through the inPlay, nextHour
        // and upcoming counts before adding finishedCount. Any field that equals starts to compare
        // must also be fed in here.
        int hashCode = Integer.hashCode(this.allEventsCount);
        return Integer.hashCode(this.finishedCount) + l_2.b(this.upcomingCount, l_2.b(this.nextHourCount, l_2.b(this.inPlayCount, hashCode * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FullBadgeCountsUpdated(allEventsCount=");
        sb.append(this.allEventsCount);
        sb.append(", inPlayCount=");
        sb.append(this.inPlayCount);
        sb.append(", nextHourCount=");
        sb.append(this.nextHourCount);
        sb.append(", upcomingCount=");
        sb.append(this.upcomingCount);
        sb.append(", finishedCount=");
        return h2_2.m(sb, this.finishedCount, ")");
    }
}
