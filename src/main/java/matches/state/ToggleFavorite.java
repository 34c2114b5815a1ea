/*
 * UiEvent carrying one match id. Equality, hash and toString depend on that id alone, so two
 * events for the same match are equal.
 */
package matches.state;

import app.match.sync.UiHelpers;

import app.ui.helpers.UiEvent;

import app.util.compat.AppUtilsKt;

public final class ToggleFavorite extends UiEvent {
    public final String matchId;

    /**
     * The id passes checkParameterNotNull before it is stored. hashCode then calls
     * matchId.hashCode() with no null guard of its own.
     */
    public ToggleFavorite(String matchId) {
        AppUtilsKt.checkParameterNotNull(matchId, "matchId");
        this.matchId = matchId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleFavorite)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.matchId, ((ToggleFavorite) obj).matchId);
    }

    public final int hashCode() {
        return this.matchId.hashCode();
    }

    public final String toString() {
        return UiHelpers.appendTwo(new StringBuilder("ToggleFavorite(matchId="), this.matchId, ")");
    }
}
