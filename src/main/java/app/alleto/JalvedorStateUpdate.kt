/*
 * Named transitions of the jalvedor screen state, each applied by calling the entry with the
 * current state. Booking-code entries work on the pair isBookingCodeLoading and bookingCodeError,
 * while bet-placing entries work on isLoading and error, so one flow's failure does not clear the
 * other's message. Several entries give the same result under different names.
 */
package app.alleto

import app.obnetro.JalveDorState
import app.obnetro.copy
import com.misavo.tips.domain.model.BetSelection

/**
 * Each entry is a state reducer that returns a copy of JalveDorState, leaving every field it
 * doesn't name unchanged, so entries can be used wherever a (JalveDorState) -> JalveDorState is
 * expected.
 */
enum class JalvedorStateUpdate : (JalveDorState) -> JalveDorState {
    /**
     * Starts a booking-code request: loading on, any earlier booking-code error cleared.
     */
    SHOW_LOADING {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = true,
            bookingCodeError = null
        )
    },
    /**
     * Ends a booking-code request without an error.
     */
    HIDE_LOADING {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = false,
            bookingCodeError = null
        )
    },
    /**
     * Only raises the empty-jalvedor dialog flag; loading and error fields stay as they were.
     */
    MARK_COMPLETE {
        override fun reduceState(state: JalveDorState) = state.copy(
            showEmptyJalvedorDialog = true
        )
    },
    /**
     * Empties the recycler-bin list and hides its modal; SET_ACTION_B yields the same state.
     */
    SET_ACTION_A {
        override fun reduceState(state: JalveDorState) = state.copy(
            recyclerBinSelections = emptyList<BetSelection>(),
            showRecyclerBinModal = false
        )
    },
    SET_ACTION_B {
        override fun reduceState(state: JalveDorState) = state.copy(
            recyclerBinSelections = emptyList<BetSelection>(),
            showRecyclerBinModal = false
        )
    },
    /**
     * Drops the current booking code and changes no other field.
     */
    SET_REFRESH_FLAG {
        override fun reduceState(state: JalveDorState) = state.copy(
            bookingCode = null
        )
    },
    /**
     * Turns on the general loading flag and sets no error text.
     */
    SET_NETWORK_ERROR {
        override fun reduceState(state: JalveDorState) = state.copy(
            isLoading = true
        )
    },
    /**
     * Writes to the general error field, not bookingCodeError, and stops general loading.
     */
    EMPTY_JALVEDOR_ERROR {
        override fun reduceState(state: JalveDorState) = state.copy(
            isLoading = false,
            error = "Cannot place bet: Jalvedor is empty"
        )
    },
    /**
     * Only ends general loading; the error field keeps its text.
     */
    CLEAR_ERRORS {
        override fun reduceState(state: JalveDorState) = state.copy(
            isLoading = false
        )
    },
    /**
     * Error entries like this one stop booking-code loading in the same copy, so the spinner and
     * the message never show together.
     */
    USER_ID_ERROR {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = false,
            bookingCodeError = "Authentication error: Unable to get user ID"
        )
    },
    /**
     * Shown when generating a new booking code is not allowed without a loaded code or Premium.
     */
    PREMIUM_REQUIRED {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = false,
            bookingCodeError = "Please load a booking code first or upgrade to Premium to generate a new one"
        )
    },
    /**
     * Gives the same result as SHOW_LOADING.
     */
    SHOW_CONFIRMATION {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = true,
            bookingCodeError = null
        )
    },
    BOOKING_CODE_EMPTY_ERROR {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = false,
            bookingCodeError = "Cannot generate booking code: Jalvedor is empty"
        )
    },
    /**
     * Stops booking-code loading and sets the daily-limit message.
     */
    DAILY_LIMIT_ERROR {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = false,
            bookingCodeError = "Daily limit reached"
        )
    },
    /**
     * Same result as SHOW_LOADING and RESET_LOADING.
     */
    SHOW_DIALOG {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = true,
            bookingCodeError = null
        )
    },
    /**
     * Despite the name, sets the not-found booking-code error and turns loading off.
     */
    CLOSE_DIALOG {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = false,
            bookingCodeError = "Booking code not found"
        )
    },
    RESET_LOADING {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = true,
            bookingCodeError = null
        )
    },
    /**
     * Like HIDE_LOADING; no selection or jalvedor list is changed.
     */
    CLEAR_SELECTION_FLAG {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = false,
            bookingCodeError = null
        )
    },
    CLEAR_JALVEDOR {
        override fun reduceState(state: JalveDorState) = state.copy(
            isBookingCodeLoading = false,
            bookingCodeError = null
        )
    },
    SHOW_EMPTY_JALVEDOR_DIALOG {
        // Touches only the public-codes fields; booking-code and jalvedor loading flags keep their
        // values.
        override fun reduceState(state: JalveDorState) = state.copy(
            isLoadingPublicCodes = true,
            publicCodesError = null
        )
    },
    /**
     * Empties only the expired list; removeExpiredMatches applies this after the repository
     * removals.
     */
    CLEAR_EXPIRED_SELECTIONS {
        override fun reduceState(state: JalveDorState) = state.copy(expiredSelections = emptyList<BetSelection>())
    };

    /**
     * Lets an entry be passed wherever a state-to-state function is taken, such as updateState.
     */
    override fun invoke(state: JalveDorState): JalveDorState = reduceState(state)

    /**
     * Each entry must supply its own copy; the enum has no shared default.
     */
    abstract fun reduceState(state: JalveDorState): JalveDorState
}
