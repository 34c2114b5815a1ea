/*
 * Holds a generated slip: the chosen selections, a total odds value, the target odds, a target
 * number of games and a games-mode flag. Values are stored as given, and nothing here recomputes
 * totalOdds from the selections. equals compares all five fields, the doubles through
 * Double.compare.
 */
package app.pelladex;

import java.util.List;
import java.util.Objects;

public final class JalveDor {

    /**
     * Compared with List.equals, so the same candidates in a different order make two slips
     * unequal.
     */
    public final List<BetSelectionCandidate> selections;
    public final double totalOdds;
    public final double targetOdds;
    public final int targetGames;
    public final boolean isGamesMode;

    public JalveDor(List<BetSelectionCandidate> selections, double totalOdds, double targetOdds, int targetGames, boolean isGamesMode) {
        this.selections = selections;
        this.totalOdds = totalOdds;
        this.targetOdds = targetOdds;
        this.targetGames = targetGames;
        this.isGamesMode = isGamesMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof JalveDor)) {
                return false;
            } else {
                return Objects.equals(this.selections, ((JalveDor) o).selections) && Double.compare(this.totalOdds, ((JalveDor) o).totalOdds) == 0 && Double.compare(this.targetOdds, ((JalveDor) o).targetOdds) == 0 && this.targetGames == ((JalveDor) o).targetGames && this.isGamesMode == ((JalveDor) o).isGamesMode;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, with 31 as multiplier; selections must
        // be non-null here.
        var result = this.selections.hashCode();
        result = result * 31 + Double.hashCode(this.totalOdds);
        result = result * 31 + Double.hashCode(this.targetOdds);
        result = result * 31 + Integer.hashCode(this.targetGames);
        return result * 31 + Boolean.hashCode(this.isGamesMode);
    }

    @Override
    public final String toString() {
        // Text form lists all five fields, the selections through the list's own toString.
        StringBuilder builder = (new StringBuilder("JalveDor(selections=")).append(this.selections).append(", totalOdds=").append(this.totalOdds).append(", targetOdds=").append(this.targetOdds).append(", targetGames=").append(this.targetGames).append(", isGamesMode=");
        return builder.append(this.isGamesMode).append(")").toString();
    }
}
