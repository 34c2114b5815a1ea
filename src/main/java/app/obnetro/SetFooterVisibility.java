/*
 * TextUnits value carrying one boolean for the footer's visibility. Equality compares that flag,
 * and the hash is Boolean.hashCode of it.
 */
package app.obnetro;

import app.collections.TextUnits;

public final class SetFooterVisibility extends TextUnits {
    public final boolean isVisible;

    public SetFooterVisibility(boolean z) {
        this.isVisible = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFooterVisibility)) {
            return false;
        }
        return this.isVisible == ((SetFooterVisibility) obj).isVisible;
    }

    public int hashCode() {
        // Only two hash values are possible, 1231 for true and 1237 for false, matching the two
        // equality classes.
        return Boolean.hashCode(this.isVisible);
    }

    public String toString() {
        return "SetFooterVisibility(isVisible=" + this.isVisible + ")";
    }
}
