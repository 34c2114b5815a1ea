package app.obnetro

import com.misavo.tips.domain.model.BookingCode

/**
 * The data-class copy of JalveDorState for Kotlin callers: a new state with the named fields
 * replaced and every other field kept.
 */
fun JalveDorState.copy(
    selections: List<*> = this.selections,
    isEmpty: Boolean = this.isEmpty,
    totalStake: Double = this.totalStake,
    totalPotentialWinnings: Double = this.totalPotentialWinnings,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    bookingCode: BookingCode? = this.bookingCode,
    isBookingCodeLoading: Boolean = this.isBookingCodeLoading,
    bookingCodeError: String? = this.bookingCodeError,
    publicBookingCodes: List<*> = this.publicBookingCodes,
    isLoadingPublicCodes: Boolean = this.isLoadingPublicCodes,
    publicCodesError: String? = this.publicCodesError,
    expiredSelections: List<*> = this.expiredSelections,
    isFooterVisible: Boolean = this.isFooterVisible,
    recyclerBinSelections: List<*> = this.recyclerBinSelections,
    showRecyclerBinModal: Boolean = this.showRecyclerBinModal,
    showEmptyRecyclerBinDialog: Boolean = this.showEmptyRecyclerBinDialog,
    showEmptyJalvedorDialog: Boolean = this.showEmptyJalvedorDialog,
    showRecyclerBinConflictDialog: Boolean = this.showRecyclerBinConflictDialog
): JalveDorState = JalveDorState(
    selections, isEmpty, totalStake, totalPotentialWinnings, isLoading, error, bookingCode,
    isBookingCodeLoading, bookingCodeError, publicBookingCodes, isLoadingPublicCodes, publicCodesError,
    expiredSelections, isFooterVisible, recyclerBinSelections, showRecyclerBinModal,
    showEmptyRecyclerBinDialog, showEmptyJalvedorDialog, showRecyclerBinConflictDialog
)
