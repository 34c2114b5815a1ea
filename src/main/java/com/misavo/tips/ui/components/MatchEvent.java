/*
 * Records one timed match event, namely its time in seconds, its EventType and whether it belongs
 * to the home team, with value equality over those three fields.
 */
package com.misavo.tips.ui.components;

public final class MatchEvent {
    public final float timeSeconds;
    public final EventType type;
    public final boolean isHomeTeam;

    public MatchEvent(float timeSeconds, EventType type, boolean isHomeTeam) {
        this.timeSeconds = timeSeconds;
        this.type = type;
        this.isHomeTeam = isHomeTeam;
    }

    public final float getTimeSeconds() {
        return this.timeSeconds;
    }

    public final EventType getType() {
        return this.type;
    }

    public final boolean isHomeTeam() {
        return this.isHomeTeam;
    }

    public String toString() {
        return "MatchEvent(timeSeconds=" + this.timeSeconds + ", type=" + this.type + ", isHomeTeam=" + this.isHomeTeam + ")";
    }

    public int hashCode() {
        // type must be non-null here; the boolean adds 1231 for true or 1237 for false, so
        // flipping only isHomeTeam always changes the hash.
        return (((Float.hashCode(this.timeSeconds) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.isHomeTeam);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchEvent)) {
            return false;
        }
        MatchEvent that = (MatchEvent) other;
        // timeSeconds uses Float.compare, so NaN times are equal and 0f differs from -0f, in line
        // with Float.hashCode; type is compared by reference.
        return Float.compare(this.timeSeconds, that.timeSeconds) == 0 && this.type == that.type && this.isHomeTeam == that.isHomeTeam;
    }
}
