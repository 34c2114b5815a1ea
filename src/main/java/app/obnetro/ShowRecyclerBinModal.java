/*
 * TextUnits value carrying one boolean for showing or hiding the recycler-bin modal. Equality
 * compares the flag, and hashCode is Boolean.hashCode of it.
 */
package app.obnetro;

import app.collections.TextUnits;

public final class ShowRecyclerBinModal extends TextUnits {
    public final boolean show;

    public ShowRecyclerBinModal(boolean z) {
        this.show = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRecyclerBinModal)) {
            return false;
        }
        return this.show == ((ShowRecyclerBinModal) obj).show;
    }

    public int hashCode() {
        return Boolean.hashCode(this.show);
    }

    public String toString() {
        // Example: new ShowRecyclerBinModal(true) prints "ShowRecyclerBinModal(show=true)".
        return "ShowRecyclerBinModal(show=" + this.show + ")";
    }
}
