/*
 * Alert event that wraps a list of tips. hashCode delegates to the list, and equals compares the
 * two lists, so under the List contract two events match when their lists hold equal elements in
 * the same order.
 */
package app.di.fragment;

import app.util.compat.AppUtilsKt;

import java.util.List;

public final class SendTipsToJalvedor extends ErrorAlert {
    public final List tips;

    public SendTipsToJalvedor(List tips) {
        AppUtilsKt.checkParameterNotNull(tips, "tips");
        this.tips = tips;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendTipsToJalvedor)) {
            return false;
        }
        SendTipsToJalvedor other = (SendTipsToJalvedor) obj;
        if (!AppUtilsKt.equalsNullSafe(this.tips, other.tips)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.tips.hashCode();
    }

    public String toString() {
        // The list is printed through its own toString.
        return "SendTipsToJalvedor(tips=" + this.tips + ")";
    }
}
