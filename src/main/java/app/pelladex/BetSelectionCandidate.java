/*
 * Holds one bettable selection: which match, which market, which outcome, the price, and match
 * context such as competition, times and country. The constructor sets every public final field
 * once. equals, hashCode and toString each cover all eleven fields in declaration order.
 */
package app.pelladex;

import java.util.Objects;

public final class BetSelectionCandidate {

    /**
     * Identifier of the match the selection belongs to; it is the first field compared and hashed.
     */
    public final String matchId;

    public final String match;

    public final String marketType;

    public final String marketDisplayName;

    /**
     * Raw selection key as found in the market's odds map, while selectionDisplayName holds its
     * label.
     */
    public final String selection;

    public final String selectionDisplayName;
    /**
     * Price as read from the odds map; equals compares it with Double.compare rather than ==.
     */
    public final double odds;

    public final String competition;

    /**
     * As filled by BetSelectionBuilder, the match date and kickoff time joined by one space, not
     * the time alone.
     */
    public final String kickoffTime;

    public final String matchDate;

    public final String country;

    /**
     * Stores every argument as given without checks; the builder may pass the raw market type as
     * marketDisplayName when no label exists.
     */
    public BetSelectionCandidate(String matchId, String match, String marketType, String marketDisplayName, String selection, String selectionDisplayName, double odds, String competition, String kickoffTime, String matchDate, String country) {
        this.matchId = matchId;
        this.match = match;
        this.marketType = marketType;
        this.marketDisplayName = marketDisplayName;
        this.selection = selection;
        this.selectionDisplayName = selectionDisplayName;
        this.odds = odds;
        this.competition = competition;
        this.kickoffTime = kickoffTime;
        this.matchDate = matchDate;
        this.country = country;
    }

    /**
     * Fields are tested in declaration order and the first mismatch returns false. odds uses
     * Double.compare, so two NaN prices count as equal and 0.0 differs from -0.0, while string
     * fields use Objects.equals, which accepts nulls.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof BetSelectionCandidate)) {
                return false;
            } else {
                Object other = o;
                if (!Objects.equals(this.matchId, ((BetSelectionCandidate) other).matchId)) {
                    return false;
                } else if (!Objects.equals(this.match, ((BetSelectionCandidate) other).match)) {
                    return false;
                } else if (!Objects.equals(this.marketType, ((BetSelectionCandidate) other).marketType)) {
                    return false;
                } else if (!Objects.equals(this.marketDisplayName, ((BetSelectionCandidate) other).marketDisplayName)) {
                    return false;
                } else if (!Objects.equals(this.selection, ((BetSelectionCandidate) other).selection)) {
                    return false;
                } else if (!Objects.equals(this.selectionDisplayName, ((BetSelectionCandidate) other).selectionDisplayName)) {
                    return false;
                } else if (Double.compare(this.odds, ((BetSelectionCandidate) other).odds) != 0) {
                    return false;
                } else if (!Objects.equals(this.competition, ((BetSelectionCandidate) other).competition)) {
                    return false;
                } else if (!Objects.equals(this.kickoffTime, ((BetSelectionCandidate) other).kickoffTime)) {
                    return false;
                } else if (!Objects.equals(this.matchDate, ((BetSelectionCandidate) other).matchDate)) {
                    return false;
                } else {
                    return Objects.equals(this.country, ((BetSelectionCandidate) other).country);
                }
            }
        }
    }

    /**
     * Folds the fields in the order equals checks them, multiplying the running value by 31 before
     * each is added; Double.hashCode for odds agrees with the Double.compare test in equals. Every
     * string field must be non-null here.
     */
    @Override
    public final int hashCode() {
        var result = this.matchId.hashCode();
        result = result * 31 + this.match.hashCode();
        result = result * 31 + this.marketType.hashCode();
        result = result * 31 + this.marketDisplayName.hashCode();
        result = result * 31 + this.selection.hashCode();
        result = result * 31 + this.selectionDisplayName.hashCode();
        result = result * 31 + Double.hashCode(this.odds);
        result = result * 31 + this.competition.hashCode();
        result = result * 31 + this.kickoffTime.hashCode();
        result = result * 31 + this.matchDate.hashCode();
        return result * 31 + this.country.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; null strings print as "null".
        StringBuilder builder = (new StringBuilder("BetSelectionCandidate(matchId=")).append(this.matchId).append(", match=").append(this.match).append(", marketType=").append(this.marketType).append(", marketDisplayName=").append(this.marketDisplayName).append(", selection=").append(this.selection).append(", selectionDisplayName=").append(this.selectionDisplayName).append(", odds=").append(this.odds).append(", competition=").append(this.competition).append(", kickoffTime=").append(this.kickoffTime).append(", matchDate=").append(this.matchDate).append(", country=");
        return builder.append(this.country).append(")").toString();
    }
}
