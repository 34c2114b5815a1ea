/*
 * MatchSource event carrying one filter name. Two events are equal, and hash alike, exactly when
 * their names are equal.
 */
package matches.state;

import app.match.sync.UiHelpers;

import app.util.compat.AppUtilsKt;

public final class FilterApplied extends MatchSource {
    public final String filterName;

    /**
     * The name goes through checkParameterNotNull before it is stored. hashCode then calls
     * filterName.hashCode() with no null guard of its own.
     */
    public FilterApplied(String filterName) {
        AppUtilsKt.checkParameterNotNull(filterName, "filterName");
        this.filterName = filterName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterApplied)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.filterName, ((FilterApplied) obj).filterName);
    }

    public final int hashCode() {
        return this.filterName.hashCode();
    }

    public final String toString() {
        return UiHelpers.appendTwo(new StringBuilder("ShowFilterApplied(filterName="), this.filterName, ")");
    }
}
