/*
 * Immutable value record of one bet-slip selection: match and competition text, kickoff time,
 * selection type and pick, odds, and the placement time in milliseconds. The constructor passes
 * each String field through eb.h_2.Q before storing it. equals, hashCode and toString all cover
 * the same nine fields, so two records built from identical values compare equal and hash alike,
 * which lets them serve as set members or map keys.
 */
package app.match.sync;

import com.misavo.mpesa.ui.UiUtils;

/**
 * Represents a selection tied to a bet slip record.
 */
public final class BetHistorySelection {
    public final String id;

    public final String matchId;

    public final String match;

    public final String competition;

    public final String kickoffTime;

    public final String selectionType;

    public final String selection;

    /**
     * odds is a double, and equals compares it with Double.compare, so NaN matches NaN while 0.0
     * and -0.0 count as different.
     */
    public final double odds;

    public final long placedAtMillis;

    public BetHistorySelection(String id, String matchId, String match, String competition,
                               String kickoffTime, String selectionType, String selection,
                               double odds, long placedAtMillis) {
        // odds and placedAtMillis are primitives, so only the seven String parameters go through
        // this check.
        eb.h_2.Q(id, "id");
        eb.h_2.Q(matchId, "matchId");
        eb.h_2.Q(match, "match");
        eb.h_2.Q(competition, "competition");
        eb.h_2.Q(kickoffTime, "kickoffTime");
        eb.h_2.Q(selectionType, "selectionType");
        eb.h_2.Q(selection, "selection");
        this.id = id;
        this.matchId = matchId;
        this.match = match;
        this.competition = competition;
        this.kickoffTime = kickoffTime;
        this.selectionType = selectionType;
        this.selection = selection;
        this.odds = odds;
        this.placedAtMillis = placedAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BetHistorySelection)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        BetHistorySelection selection = (BetHistorySelection) other;
        if (!eb.h_2.s(this.id, selection.id)) {
            return false;
        }
        if (!eb.h_2.s(this.matchId, selection.matchId)) {
            return false;
        }
        if (!eb.h_2.s(this.match, selection.match)) {
            return false;
        }
        if (!eb.h_2.s(this.competition, selection.competition)) {
            return false;
        }
        if (!eb.h_2.s(this.kickoffTime, selection.kickoffTime)) {
            return false;
        }
        if (!eb.h_2.s(this.selectionType, selection.selectionType)) {
            return false;
        }
        if (!eb.h_2.s(this.selection, selection.selection)) {
            return false;
        }
        if (Double.compare(this.odds, selection.odds) != 0) {
            return false;
        }
        return this.placedAtMillis == selection.placedAtMillis;
    }

    @Override
    public final int hashCode() {
        // id seeds the hash times 31, then each remaining String and odds is folded in with
        // multiplier 31 in declaration order, and placedAtMillis is added last with no further
        // multiply. Every field that equals compares feeds this hash, so equal records get equal
        // hashes.
        int result = this.id.hashCode() * 31;
        result = UiUtils.combineStringHash(this.matchId, result, 31);
        result = UiUtils.combineStringHash(this.match, result, 31);
        result = UiUtils.combineStringHash(this.competition, result, 31);
        result = UiUtils.combineStringHash(this.kickoffTime, result, 31);
        result = UiUtils.combineStringHash(this.selectionType, result, 31);
        result = UiUtils.combineStringHash(this.selection, result, 31);
        result = UiUtils.combineDoubleHash(this.odds, result, 31);
        return Long.hashCode(this.placedAtMillis) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BetHistorySelection(id=");
        builder.append(this.id);
        builder.append(", matchId=");
        builder.append(this.matchId);
        builder.append(", match=");
        builder.append(this.match);
        builder.append(", competition=");
        builder.append(this.competition);
        builder.append(", kickoffTime=");
        builder.append(this.kickoffTime);
        builder.append(", selectionType=");
        builder.append(this.selectionType);
        builder.append(", selection=");
        builder.append(this.selection);
        builder.append(", odds=");
        builder.append(this.odds);
        builder.append(", placedAtMillis=");
        // Produces text like "BetHistorySelection(id=..., matchId=..., ..., placedAtMillis=...)",
        // with the closing ")" handed to UiUtils.appendLongAndString along with placedAtMillis.
        return UiUtils.appendLongAndString(builder, this.placedAtMillis, ")");
    }
}
