/*
 * Immutable value holding a match list, a request id, a source label and two flags,
 * isManualRefresh and forceCalculation. Equality, hashing and the text form each cover all five
 * fields, so two requests built from equal inputs compare equal and hash alike.
 */
package app.match.sync;

import java.util.List;

import com.misavo.mpesa.ui.UiUtils;

public final class CalculationRequest {
    public final boolean forceCalculation;
    public final boolean isManualRefresh;
    public final List matches;
    public final String requestId;
    public final String source;

    /**
     * Arguments arrive as list, requestId, source, then the manual-refresh flag and then the force
     * flag. The two booleans sit next to each other with nothing at the call site to tell them
     * apart, so they are easy to swap.
     */
    public CalculationRequest(List list, String str, String str2, boolean z, boolean z2) {
        super();
        eb.h_2.Q(list, "matches");
        eb.h_2.Q(str, "requestId");
        eb.h_2.Q(str2, "source");
        this.matches = list;
        this.requestId = str;
        this.source = str2;
        this.isManualRefresh = z;
        this.forceCalculation = z2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CalculationRequest)) {
            return false;
        }
        CalculationRequest other = (CalculationRequest) object;
        // Checks run in field order and return false at the first difference; the two booleans are
        // compared directly with !=.
        if (!eb.h_2.s(this.matches, other.matches)) {
            return false;
        }
        if (!eb.h_2.s(this.requestId, other.requestId)) {
            return false;
        }
        if (!eb.h_2.s(this.source, other.source)) {
            return false;
        }
        if (this.isManualRefresh != other.isManualRefresh) {
            return false;
        }
        if (this.forceCalculation != other.forceCalculation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is matches.hashCode() * 31. requestId, source and isManualRefresh are folded in
        // through the accumulateHash helpers, and Boolean.hashCode of forceCalculation is added
        // last: 1231 for true, 1237 for false.
        int i = this.matches.hashCode() * 31;
        int hash = UiUtils.accumulateHash(this.requestId, i, 31);
        int hash1 = UiUtils.accumulateHash(this.source, hash, 31);
        int hash2 = UiHelpers.accumulateHash(this.isManualRefresh, hash1, 31);
        return Boolean.hashCode(this.forceCalculation) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CalculationRequest(matches=");
        stringBuilder.append(this.matches);
        stringBuilder.append(", requestId=");
        stringBuilder.append(this.requestId);
        stringBuilder.append(", source=");
        stringBuilder.append(this.source);
        stringBuilder.append(", isManualRefresh=");
        stringBuilder.append(this.isManualRefresh);
        stringBuilder.append(", forceCalculation=");
        return UiUtils.finishWith(stringBuilder, this.forceCalculation, ")");
    }
}
