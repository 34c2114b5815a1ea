/*
 * Immutable holder of four per-team counts, compared and hashed over all four fields. copy$default
 * builds a new instance, choosing for each field between a given value and the source's value, and
 * the no-argument constructor yields all zeros.
 */
package com.misavo.tips.ui.components;

public final class TeamStats {
    public final int corners;
    public final int redCards;
    public final int shots;
    public final int yellowCards;

    // Each set bit of mask keeps the value of teamStats; without bit 8 redCards is reset to 0
    public static TeamStats copy$default(TeamStats teamStats, int i, int i2, int i3, int mask) {
        // For a source of (5, 2, 1, 1) with i = 9, mask 14 gives (9, 2, 1, 1) and mask 7 gives (5,
        // 2, 1, 0).
        if ((mask & 1) != 0) {
            i = teamStats.shots;
        }
        if ((mask & 2) != 0) {
            i2 = teamStats.corners;
        }
        if ((mask & 4) != 0) {
            i3 = teamStats.yellowCards;
        }
        int i4 = (mask & 8) != 0 ? teamStats.redCards : 0;
        return new TeamStats(i, i2, i3, i4);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStats)) {
            return false;
        }
        TeamStats teamStats = (TeamStats) obj;
        // A shots mismatch only clears z, so the remaining checks still run, and the method then
        // returns false at the end.
        if (this.shots != teamStats.shots) {
            z = false;
        }
        if (this.corners != teamStats.corners) {
            return false;
        }
        if (this.yellowCards != teamStats.yellowCards) {
            return false;
        }
        return this.redCards == teamStats.redCards ? z : false;
    }

    @Override
    public int hashCode() {
        // The shots hash times 31 seeds the chain; corners and then yellowCards go through l_2.b
        // with 31, and the redCards hash is added last.
        int hash = Integer.hashCode(this.shots) * 31;
        int hash1 = androidx.compose.animation.core.l_2.b(this.corners, hash, 31);
        int hash2 = androidx.compose.animation.core.l_2.b(this.yellowCards, hash1, 31);
        return Integer.hashCode(this.redCards) + hash2;
    }

    @Override
    public String toString() {
        return androidx.compose.material3.h2_2.m(new StringBuilder("TeamStats(shots=").append(this.shots).append(", corners=")
                .append(this.corners).append(", yellowCards=").append(this.yellowCards).append(", redCards="), this.redCards, ")");
    }

    public TeamStats(int i, int i2, int i3, int i4) {
        this.shots = i;
        this.corners = i2;
        this.yellowCards = i3;
        this.redCards = i4;
    }

    public TeamStats() {
        this(0, 0, 0, 0);
    }
}
