/*
 * Carries the inputs for generating a slip: a target odds value, a raw set of enabled markets and
 * an odds-mode flag. It is a ComposeStateUtils subtype whose equality, hash and text form cover
 * all three fields.
 */
package app.pelladex;

import app.work.scheduling.ComposeStateUtils;

import java.util.Objects;
import java.util.Set;

public final class GenerateJalveDor extends ComposeStateUtils {

    public final double targetOdds;

    /**
     * Raw Set compared through its own equals, so two sets with the same elements match whatever
     * their order.
     */
    public final Set enabledMarkets;
    public final boolean isOddsMode;

    public GenerateJalveDor(double targetOdds, Set enabledMarkets, boolean isOddsMode) {
        super();
        this.targetOdds = targetOdds;
        this.enabledMarkets = enabledMarkets;
        this.isOddsMode = isOddsMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GenerateJalveDor)) {
            return false;
        } else {
            return Double.compare(this.targetOdds, ((GenerateJalveDor) o).targetOdds) == 0 && Objects.equals(this.enabledMarkets, ((GenerateJalveDor) o).enabledMarkets) && this.isOddsMode == ((GenerateJalveDor) o).isOddsMode;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals checks them, with 31 as multiplier;
        // enabledMarkets must be non-null here.
        return ((Double.hashCode(this.targetOdds) * 31 + this.enabledMarkets.hashCode()) * 31) + Boolean.hashCode(this.isOddsMode);
    }

    @Override
    public final String toString() {
        return "GenerateJalveDor(targetOdds=" + this.targetOdds + ", enabledMarkets=" + this.enabledMarkets + ", isOddsMode=" + this.isOddsMode + ")";
    }
}
