/*
 * Immutable value of six integer scores, ftHome, ftAway, htHome, htAway, shHome and shAway,
 * compared field by field, hashed with multiplier 31 and printed in declaration order.
 */
package app.chat2;

import androidx.compose.animation.core.l_2;
import androidx.compose.material3.h2_2;

public final class MatchScores {
    public final int ftHome;
    public final int ftAway;
    public final int htHome;
    public final int htAway;
    public final int shHome;
    public final int shAway;

    public MatchScores(
            int ftHome,
            int ftAway,
            int htHome,
            int htAway,
            int shHome,
            int shAway
    ) {
        this.ftHome = ftHome;
        this.ftAway = ftAway;
        this.htHome = htHome;
        this.htAway = htAway;
        this.shHome = shHome;
        this.shAway = shAway;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchScores)) return false;
        MatchScores other = (MatchScores) o;
        // All six fields must match; scores that differ only in shAway are unequal.
        if (this.ftHome != other.ftHome) return false;
        if (this.ftAway != other.ftAway) return false;
        if (this.htHome != other.htHome) return false;
        if (this.htAway != other.htAway) return false;
        if (this.shHome != other.shHome) return false;
        if (this.shAway != other.shAway) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so ftHome 2 starts the fold at 62; shAway is
        // added last without being multiplied.
        int result = Integer.hashCode(ftHome) * 31;
        result = l_2.b(ftAway, result, 31);
        result = l_2.b(htHome, result, 31);
        result = l_2.b(htAway, result, 31);
        result = l_2.b(shHome, result, 31);
        return Integer.hashCode(shAway) + result;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to shAway=, and h2_2.m receives it together with shAway
        // and the closing parenthesis.
        return h2_2.m(new StringBuilder("MatchScores(ftHome=").append(ftHome)
                .append(", ftAway=").append(ftAway)
                .append(", htHome=").append(htHome)
                .append(", htAway=").append(htAway)
                .append(", shHome=").append(shHome)
                .append(", shAway="), shAway, ")");
    }
}
