package app.pelladex;

import java.util.Objects;

/**
 * Result variant carrying a generated slip. Equality and hash delegate to JalveDor.
 */
public final class ShowJalveDor extends PellaDexResult {

    public final JalveDor jalveDor;

    public ShowJalveDor(JalveDor jalveDor) {
        super();
        this.jalveDor = jalveDor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowJalveDor)) {
            return false;
        } else {
            return Objects.equals(this.jalveDor, ((ShowJalveDor) o).jalveDor);
        }
    }

    @Override
    public final int hashCode() {
        // A null jalveDor throws here, while equals accepts it.
        return this.jalveDor.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowJalveDor(jalveDor=" + this.jalveDor + ")";
    }
}
