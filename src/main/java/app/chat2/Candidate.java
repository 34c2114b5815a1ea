/*
 * Immutable value holding a user, a code, a pick count, total odds and a creation time, compared
 * field by field, hashed by folding every field in declaration order and printed with each field
 * named.
 */
package app.chat2;

import androidx.compose.animation.core.l_2;
import com.misavo.mpesa.ui.UiUtils;

/**
 * A booking code candidate with its user, number of picks, total odds and creation time.
 */
public final class Candidate {
    public final String user;
    public final String code;
    public final int numberOfPicks;
    public final double totalOdds;
    public final long createdAt;

    public Candidate(String user, String code, int numberOfPicks, double totalOdds, long createdAt) {
        this.user = user;
        this.code = code;
        this.numberOfPicks = numberOfPicks;
        this.totalOdds = totalOdds;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof Candidate)) return false;
        Candidate other = (Candidate) o;
        if (!eb.h_2.s(this.user, other.user)) return false;
        if (!eb.h_2.s(this.code, other.code)) return false;
        if (this.numberOfPicks != other.numberOfPicks) return false;
        // Double.compare treats two NaN odds as equal and 0.0 and -0.0 as different, unlike the ==
        // operator.
        if (Double.compare(this.totalOdds, other.totalOdds) != 0) return false;
        if (this.createdAt != other.createdAt) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts from user.hashCode() times 31, so a null user makes hashCode throw
        // NullPointerException; each later helper gets the running result and multiplier 31.
        int result = user.hashCode() * 31;
        result = UiUtils.combineStringHash(code, result, 31);
        result = l_2.b(numberOfPicks, result, 31);
        result = UiUtils.combineDoubleHash(totalOdds, result, 31);
        return Long.hashCode(createdAt) + result;
    }

    @Override
    public final String toString() {
        // The builder holds Candidate(user=..., code=..., numberOfPicks=..., totalOdds=...,
        // createdAt=, and appendAndClose receives it with createdAt and the closing parenthesis.
        return UiUtils.appendAndClose(new StringBuilder("Candidate(user=").append(user)
                .append(", code=").append(code)
                .append(", numberOfPicks=").append(numberOfPicks)
                .append(", totalOdds=").append(totalOdds)
                .append(", createdAt="), createdAt, ")");
    }
}
