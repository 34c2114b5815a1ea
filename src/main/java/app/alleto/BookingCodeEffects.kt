package app.alleto

import app.match.sync.LastUsedBookingStore
import app.obnetro.JalveDorState
import app.obnetro.ShowWrongBookingCodeError
import app.obnetro.copy
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

// The booking-code coroutines name the state reducers and effect builders of this package under
// the names they had where they were written; these are the same classes.

/** A code's events: loaded, copied or generated (BookingActionFactory's kinds). */
typealias BookingCodeAction = BookingActionFactory
typealias AddBookingCodeEffect = BookingActionFactory

/** Stores a generated or loaded code and ends the booking-code spinner. */
typealias BookingCodeStateHandler = SetBookingCode

/** The error event of a failed booking-code step (ErrorFactory's types). */
typealias ErrorAction = ErrorFactory
typealias ErrorEffect = ErrorFactory

/** The state after a failed booking-code step (ErrorStateReducer's types). */
typealias ErrorStateHandler = ErrorStateReducer
typealias ErrorAlert = ErrorStateReducer
typealias ShowErrorAlert = ErrorStateReducer

/** ErrorStateReducer reduces any screen's state; here it reduces the bet slip's. */
internal fun JalveDorViewModel.updateState(update: ErrorStateReducer) = updateState { update(this) as JalveDorState }

/** The same as emit, under the name the bet-slip continuations call. */
internal fun JalveDorViewModel.sendAction(event: () -> Any) = emit(event)

/** The failed-lookup count and the time of the last failure, which block lookups for a while. */
internal var JalveDorViewModel.pendingRequests: Int
    get() = counter
    set(value) { counter = value }
internal var JalveDorViewModel.lastUpdateMillis: Long
    get() = timestamp
    set(value) { timestamp = value }
internal var JalveDorViewModel.claimCounter: Int
    get() = counter
    set(value) { counter = value }
internal var JalveDorViewModel.claimTimestamp: Long
    get() = timestamp
    set(value) { timestamp = value }

/** The collection a guest's last code was made in ("last_generated_code_collection"). */
internal fun LastUsedBookingStore.getStoredCollection(): String? = preferences.getString("last_generated_code_collection", null)
internal fun LastUsedBookingStore.storeCollection(collection: String) = setLastGeneratedCodeCollection(collection)

/** A claimed public code stored in the state (the claim's spinner ends). */
typealias ClearBookingCodeEffect = SetBookingCode

/** A public code's claim is under way while [isClaiming] holds. */
class SetClaimingBookingCode(private val isClaiming: Boolean) : (JalveDorState) -> JalveDorState {
    override fun invoke(state: JalveDorState): JalveDorState = state.copy(isBookingCodeLoading = isClaiming)
}

/** The claimed code does not exist (any more): the bet slip's alert. */
object ShowBookingCodeErrorDialog : () -> Any {
    override fun invoke(): Any = ShowWrongBookingCodeError.INSTANCE
}
