/*
 * Immutable snapshot of the screen's data: the active bet selections with their stake and
 * potential-winnings totals, booking-code and public-code loading results, expired and
 * recycler-bin selection lists, and flags for the footer, the recycler-bin modal and three
 * dialogs. New snapshots come from copy$default, which starts from an existing state and uses a
 * bitmask to pick, field by field, between that state and the arguments. A caller changes one
 * field by setting every other bit. equals and hashCode both walk all nineteen fields in
 * declaration order.
 */
package app.obnetro;

import app.match.sync.UiHelpers;

import androidx.compose.material3.h2_2;

import app.util.compat.AppUtilsKt;

import com.misavo.mpesa.ui.UiUtils;

import com.misavo.tips.domain.model.BetSelection;
import com.misavo.tips.domain.model.BookingCode;

import java.util.List;

public final class JalveDorState {
    public final String bookingCodeError;
    public final boolean isBookingCodeLoading;
    /**
     * Kept as its own value: neither the constructor nor copy$default derives it from selections,
     * so the two are only in step if the caller passes them that way.
     */
    public final boolean isEmpty;
    public final boolean isFooterVisible;
    public final boolean isLoading;
    public final boolean isLoadingPublicCodes;
    public final boolean showEmptyJalvedorDialog;
    public final boolean showEmptyRecyclerBinDialog;
    public final boolean showRecyclerBinConflictDialog;
    public final String publicCodesError;
    public final List<BetSelection> selections;
    /**
     * Like totalStake, this is supplied by the caller rather than summed from selections here.
     */
    public final double totalPotentialWinnings;
    public final double totalStake;
    /**
     * This field, bookingCode, bookingCodeError and publicCodesError may be null. copy$default
     * checks only the four lists, and hashCode counts each of these four as 0 when null.
     */
    public final String error;
    public final BookingCode bookingCode;
    /**
     * Raw List whose element type is not declared here; it is one of the four lists that
     * copy$default requires to be non-null.
     */
    public final List publicBookingCodes;
    public final List<BetSelection> expiredSelections;
    public final List<BetSelection> recyclerBinSelections;
    public final boolean showRecyclerBinModal;


    /**
     * Stores every argument as given, with no checks. The booleans z to z9 map in order to
     * isEmpty, isLoading, isBookingCodeLoading, isLoadingPublicCodes, isFooterVisible,
     * showRecyclerBinModal, showEmptyRecyclerBinDialog, showEmptyJalvedorDialog and
     * showRecyclerBinConflictDialog, so a swapped boolean compiles but sets the wrong flag.
     */
    public JalveDorState(List list, boolean z, double d, double d2, boolean z2, String str, BookingCode bookingCode2, boolean z3, String str2, List list2, boolean z4, String str3, List list3, boolean z5, List list4, boolean z6, boolean z7, boolean z8, boolean z9) {
        this.selections = list;
        this.isEmpty = z;
        this.totalStake = d;
        this.totalPotentialWinnings = d2;
        this.isLoading = z2;
        this.error = str;
        this.bookingCode = bookingCode2;
        this.isBookingCodeLoading = z3;
        this.bookingCodeError = str2;
        this.publicBookingCodes = list2;
        this.isLoadingPublicCodes = z4;
        this.publicCodesError = str3;
        this.expiredSelections = list3;
        this.isFooterVisible = z5;
        this.recyclerBinSelections = list4;
        this.showRecyclerBinModal = z6;
        this.showEmptyRecyclerBinDialog = z7;
        this.showEmptyJalvedorDialog = z8;
        this.showRecyclerBinConflictDialog = z9;
    }

    // Each set bit of the mask takes that field from the given state instead of the argument.
    public static JalveDorState copy$default(JalveDorState jalveDorState, List list, boolean z, double d, double d2, boolean z2, String str, BookingCode bookingCode2, boolean z3, String str2, List list2, boolean z4, String str3, List list3, boolean z5, List list4, boolean z6, boolean z7, boolean z8, boolean z9, int i) {
        // Bit positions follow constructor order, from bit 0 (1) for selections up to bit 18
        // (262144) for showRecyclerBinConflictDialog. Example: mask 262143 sets bits 0 to 17, so
        // every field is kept from jalveDorState and only showRecyclerBinConflictDialog is taken
        // from z9.
        List selections = (i & 1) != 0 ? jalveDorState.selections : list;
        boolean isEmpty = (i & 2) != 0 ? jalveDorState.isEmpty : z;
        double totalStake = (i & 4) != 0 ? jalveDorState.totalStake : d;
        double totalPotentialWinnings = (i & 8) != 0 ? jalveDorState.totalPotentialWinnings : d2;
        boolean isLoading = (i & 16) != 0 ? jalveDorState.isLoading : z2;
        String error = (i & 32) != 0 ? jalveDorState.error : str;
        BookingCode bookingCode = (i & 64) != 0 ? jalveDorState.bookingCode : bookingCode2;
        boolean isBookingCodeLoading = (i & 128) != 0 ? jalveDorState.isBookingCodeLoading : z3;
        String bookingCodeError = (i & 256) != 0 ? jalveDorState.bookingCodeError : str2;
        List publicBookingCodes = (i & 512) != 0 ? jalveDorState.publicBookingCodes : list2;
        boolean isLoadingPublicCodes = (i & 1024) != 0 ? jalveDorState.isLoadingPublicCodes : z4;
        String publicCodesError = (i & 2048) != 0 ? jalveDorState.publicCodesError : str3;
        List expiredSelections = (i & 4096) != 0 ? jalveDorState.expiredSelections : list3;
        boolean isFooterVisible = (i & 8192) != 0 ? jalveDorState.isFooterVisible : z5;
        List recyclerBinSelections = (i & 16384) != 0 ? jalveDorState.recyclerBinSelections : list4;
        boolean showRecyclerBinModal = (32768 & i) != 0 ? jalveDorState.showRecyclerBinModal : z6;
        boolean showEmptyRecyclerBinDialog = (65536 & i) != 0 ? jalveDorState.showEmptyRecyclerBinDialog : z7;
        boolean showEmptyJalvedorDialog = (131072 & i) != 0 ? jalveDorState.showEmptyJalvedorDialog : z8;
        boolean showRecyclerBinConflictDialog = (i & 262144) != 0 ? jalveDorState.showRecyclerBinConflictDialog : z9;
        // Only the four lists go through checkParameterNotNull, and only after the mask has chosen
        // them. A null list argument whose bit is set is therefore never checked, because the
        // state's list replaces it.
        AppUtilsKt.checkParameterNotNull(selections, "selections");
        AppUtilsKt.checkParameterNotNull(publicBookingCodes, "publicBookingCodes");
        AppUtilsKt.checkParameterNotNull(expiredSelections, "expiredSelections");
        AppUtilsKt.checkParameterNotNull(recyclerBinSelections, "recyclerBinSelections");
        return new JalveDorState(selections, isEmpty, totalStake, totalPotentialWinnings, isLoading, error, bookingCode, isBookingCodeLoading, bookingCodeError, publicBookingCodes, isLoadingPublicCodes, publicCodesError, expiredSelections, isFooterVisible, recyclerBinSelections, showRecyclerBinModal, showEmptyRecyclerBinDialog, showEmptyJalvedorDialog, showRecyclerBinConflictDialog);
    }

    public final List getPublicBookingCodes() {
        return this.publicBookingCodes;
    }

    public final String getPublicCodesError() {
        return this.publicCodesError;
    }

    public final List<BetSelection> getRecyclerBinSelections() {
        return this.recyclerBinSelections;
    }

    public final List<BetSelection> getSelections() {
        return this.selections;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalveDorState)) {
            return false;
        }
        JalveDorState jalveDorState = (JalveDorState) obj;
        // Reference fields go through equalsNullSafe. The two totals use Double.compare instead of
        // ==, so two NaN totals count as equal, while 0.0 and -0.0 do not.
        return AppUtilsKt.equalsNullSafe(this.selections, jalveDorState.selections) && this.isEmpty == jalveDorState.isEmpty && Double.compare(this.totalStake, jalveDorState.totalStake) == 0 && Double.compare(this.totalPotentialWinnings, jalveDorState.totalPotentialWinnings) == 0 && this.isLoading == jalveDorState.isLoading && AppUtilsKt.equalsNullSafe(this.error, jalveDorState.error) && AppUtilsKt.equalsNullSafe(this.bookingCode, jalveDorState.bookingCode) && this.isBookingCodeLoading == jalveDorState.isBookingCodeLoading && AppUtilsKt.equalsNullSafe(this.bookingCodeError, jalveDorState.bookingCodeError) && AppUtilsKt.equalsNullSafe(this.publicBookingCodes, jalveDorState.publicBookingCodes) && this.isLoadingPublicCodes == jalveDorState.isLoadingPublicCodes && AppUtilsKt.equalsNullSafe(this.publicCodesError, jalveDorState.publicCodesError) && AppUtilsKt.equalsNullSafe(this.expiredSelections, jalveDorState.expiredSelections) && this.isFooterVisible == jalveDorState.isFooterVisible && AppUtilsKt.equalsNullSafe(this.recyclerBinSelections, jalveDorState.recyclerBinSelections) && this.showRecyclerBinModal == jalveDorState.showRecyclerBinModal && this.showEmptyRecyclerBinDialog == jalveDorState.showEmptyRecyclerBinDialog && this.showEmptyJalvedorDialog == jalveDorState.showEmptyJalvedorDialog && this.showRecyclerBinConflictDialog == jalveDorState.showRecyclerBinConflictDialog;
    }

    public final boolean getShowEmptyJalvedorDialog() {
        return this.showEmptyJalvedorDialog;
    }

    public final boolean getShowEmptyRecyclerBinDialog() {
        return this.showEmptyRecyclerBinDialog;
    }

    public final boolean getShowRecyclerBinConflictDialog() {
        return this.showRecyclerBinConflictDialog;
    }

    public int hashCode() {
        int i;
        // Builds a 31-multiplier hash in the same field order as equals. Each helper call
        // (hashBoolean, combineDoubleHash, h2_2.d) receives the running value and the multiplier
        // 31 and returns the next running value.
        int d = UiUtils.combineDoubleHash(this.totalStake, UiHelpers.hashBoolean(this.isEmpty, this.selections.hashCode() * 31, 31), 31);
        int combineDoubleHash = UiUtils.combineDoubleHash(this.totalPotentialWinnings, d, 31);
        int hashBoolean = UiHelpers.hashBoolean(this.isLoading, combineDoubleHash, 31);
        String str = this.error;
        int i2 = 0;
        // A null error adds 0; the running total is then multiplied by 31 before bookingCode is
        // mixed in.
        int hashCode = (hashBoolean + (str == null ? 0 : str.hashCode())) * 31;
        BookingCode bookingCode2 = this.bookingCode;
        if (bookingCode2 == null) {
            i = 0;
        } else {
            i = bookingCode2.hashCode();
        }
        int hashBoolean2 = UiHelpers.hashBoolean(this.isBookingCodeLoading, (hashCode + i) * 31, 31);
        String str2 = this.bookingCodeError;
        // publicBookingCodes is passed to h2_2.d with the running hash and 31, as
        // expiredSelections and recyclerBinSelections are below.
        int d2 = h2_2.d(this.publicBookingCodes, (hashBoolean2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        int hashBoolean3 = UiHelpers.hashBoolean(this.isLoadingPublicCodes, d2, 31);
        String str3 = this.publicCodesError;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        // Read the nesting from the inside out: expiredSelections is mixed first and then each
        // flag in declaration order. The last field, showRecyclerBinConflictDialog, is added with
        // no further multiply.
        return Boolean.hashCode(this.showRecyclerBinConflictDialog)
                + UiHelpers.hashBoolean(this.showEmptyJalvedorDialog, UiHelpers.hashBoolean(this.showEmptyRecyclerBinDialog,
                        UiHelpers.hashBoolean(this.showRecyclerBinModal, h2_2.d(this.recyclerBinSelections,
                                UiHelpers.hashBoolean(this.isFooterVisible,
                                        h2_2.d(this.expiredSelections, (hashBoolean3 + i2) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final boolean isFooterVisible() {
        return this.isFooterVisible;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    public final boolean isLoadingPublicCodes() {
        return this.isLoadingPublicCodes;
    }

    public final boolean getShowRecyclerBinModal() {
        return this.showRecyclerBinModal;
    }

    /**
     * Lists the fields in declaration order as name=value pairs. The last boolean and the closing
     * parenthesis are appended by UiUtils.appendBooleanAndString, whose result is returned.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("JalveDorState(selections=");
        sb.append(this.selections);
        sb.append(", isEmpty=");
        sb.append(this.isEmpty);
        sb.append(", totalStake=");
        sb.append(this.totalStake);
        sb.append(", totalPotentialWinnings=");
        sb.append(this.totalPotentialWinnings);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", bookingCode=");
        sb.append(this.bookingCode);
        sb.append(", isBookingCodeLoading=");
        sb.append(this.isBookingCodeLoading);
        sb.append(", bookingCodeError=");
        sb.append(this.bookingCodeError);
        sb.append(", publicBookingCodes=");
        sb.append(this.publicBookingCodes);
        sb.append(", isLoadingPublicCodes=");
        sb.append(this.isLoadingPublicCodes);
        sb.append(", publicCodesError=");
        sb.append(this.publicCodesError);
        sb.append(", expiredSelections=");
        sb.append(this.expiredSelections);
        sb.append(", isFooterVisible=");
        sb.append(this.isFooterVisible);
        sb.append(", recyclerBinSelections=");
        sb.append(this.recyclerBinSelections);
        sb.append(", showRecyclerBinModal=");
        sb.append(this.showRecyclerBinModal);
        sb.append(", showEmptyRecyclerBinDialog=");
        sb.append(this.showEmptyRecyclerBinDialog);
        sb.append(", showEmptyJalvedorDialog=");
        sb.append(this.showEmptyJalvedorDialog);
        sb.append(", showRecyclerBinConflictDialog=");
        return UiUtils.appendBooleanAndString(sb, this.showRecyclerBinConflictDialog, ")");
    }
}
