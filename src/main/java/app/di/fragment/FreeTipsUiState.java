/*
 * Holds one immutable snapshot of the free-tips screen: a loading flag, an error, the tip list,
 * last-updated text, total odds, a premium flag and a note. copy$default builds a changed copy,
 * taking each field either from the given state or from its argument as a bit mask decides.
 * equals, hashCode and toString all cover all seven fields.
 */
package app.di.fragment;

import androidx.compose.material3.h2_2;

import app.match.sync.UiHelpers;
import com.misavo.mpesa.ui.UiUtils;

import java.util.List;

// ─────────────────────────────────────────────────────────────
// STATE
// ─────────────────────────────────────────────────────────────
public final class FreeTipsUiState {
    public final boolean isLoading;

    public final app.util.compat.AppUtilsKt error;
    public final List tips;
    public final String lastUpdated;
    public final double totalOdds;
    public final boolean isPremium;
    public final String unauthenticatedNote;

    public FreeTipsUiState(boolean z, app.util.compat.AppUtilsKt error, List list, String str, double v, boolean z2, String str2) {
        this.isLoading = z;
        this.error = error;
        this.tips = list;
        this.lastUpdated = str;
        this.totalOdds = v;
        this.isPremium = z2;
        this.unauthenticatedNote = str2;
    }

    /**
     * A set bit in i keeps the current field: 1 isLoading, 2 error, 4 tips, 8 lastUpdated, 16
     * totalOdds, 32 isPremium, 64 unauthenticatedNote. For example, i = 126 keeps every field
     * except isLoading, so only z is taken from the arguments; i = 0 takes all seven arguments.
     */
    public static FreeTipsUiState copy$default(FreeTipsUiState freeTipsUiState, boolean z, app.util.compat.AppUtilsKt error, List list, String str, double v, boolean z2, String str2, int i) {
        boolean z3 = (i & 1) != 0 ? freeTipsUiState.isLoading : z;
        app.util.compat.AppUtilsKt error2 = (i & 2) != 0 ? freeTipsUiState.error : error;
        List list2 = (i & 4) != 0 ? freeTipsUiState.tips : list;
        String str3 = (i & 8) != 0 ? freeTipsUiState.lastUpdated : str;
        double v2 = (i & 16) != 0 ? freeTipsUiState.totalOdds : v;
        boolean z4 = (i & 32) != 0 ? freeTipsUiState.isPremium : z2;
        String str4 = (i & 64) != 0 ? freeTipsUiState.unauthenticatedNote : str2;
        freeTipsUiState.getClass();
        // The four reference values chosen above, not the raw arguments, go to eb.h_2.Q with their
        // field names before the new state is built.
        eb.h_2.Q(error2, "error");
        eb.h_2.Q(list2, "tips");
        eb.h_2.Q(str3, "lastUpdated");
        eb.h_2.Q(str4, "unauthenticatedNote");
        return new FreeTipsUiState(z3, error2, list2, str3, v2, z4, str4);
    }

    public final List getTips() {
        return this.tips;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeTipsUiState)) {
            return false;
        }
        FreeTipsUiState freeTipsUiState = (FreeTipsUiState) other;
        boolean z = freeTipsUiState.isLoading;
        // totalOdds uses Double.compare, so two NaN values count as equal while 0.0 and -0.0 do
        // not; the other reference fields are compared through eb.h_2.s.
        return this.isLoading == z && eb.h_2.s(this.error, freeTipsUiState.error) && eb.h_2.s(this.tips, freeTipsUiState.tips) && eb.h_2.s(this.lastUpdated, freeTipsUiState.lastUpdated) && Double.compare(this.totalOdds, freeTipsUiState.totalOdds) == 0 && this.isPremium == freeTipsUiState.isPremium && eb.h_2.s(this.unauthenticatedNote, freeTipsUiState.unauthenticatedNote);
    }

    @Override
    public final int hashCode() {
        // Starts a 31-multiplier chain from isLoading, folds in error, tips, lastUpdated,
        // totalOdds and isPremium through the helper calls, and adds unauthenticatedNote's hash
        // last.
        int result = Boolean.hashCode(this.isLoading) * 31;
        return this.unauthenticatedNote.hashCode() + UiHelpers.hashBoolean(this.isPremium, UiUtils.combineDoubleHash(this.totalOdds, UiUtils.combineStringHash(this.lastUpdated, h2_2.d(this.tips, (this.error.hashCode() + result) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order as name=value pairs and closes with a
        // parenthesis.
        StringBuilder result = new StringBuilder("FreeTipsUiState(isLoading=");
        result.append(this.isLoading);
        result.append(", error=");
        result.append(this.error);
        result.append(", tips=");
        result.append(this.tips);
        result.append(", lastUpdated=");
        result.append(this.lastUpdated);
        result.append(", totalOdds=");
        result.append(this.totalOdds);
        result.append(", isPremium=");
        result.append(this.isPremium);
        result.append(", unauthenticatedNote=");
        result.append(this.unauthenticatedNote);
        result.append(")");
        return result.toString();
    }
}
