package app.alleto

import app.obnetro.JalveDorEvent
import app.obnetro.ShowExpiredMatchesDialog
import app.obnetro.ShowMaxItemsError
import app.obnetro.ShowSuccess
import com.misavo.tips.presentation.jalvedor.JalveDorEvent as ScreenEvent

/**
 * Lazily built one-off effects of the bet slip screen; each entry creates its event when invoked
 * (the screen's emitLazy).
 */
enum class JalveDorAction : () -> Any {
    /** A like could not be saved. */
    LIKE_FAILED,

    /** Three lookups in a row found no code, so lookups are blocked for a while. */
    RATE_LIMITED,

    /** The booking code entered does not exist. */
    CODE_NOT_FOUND,

    /** A code was asked for with an empty slip. */
    EMPTY_SELECTIONS,

    /** Some picks of the slip can no longer be booked (their list is the state's expiredSelections). */
    INVALID_SELECTIONS,

    /** A guest with no stored collection: the sign-in prompt. */
    LOGIN_REQUIRED,

    /** Signed in, but no user id to file the code under. */
    USER_ID_MISSING,

    /** Place Bet with an empty slip. */
    EMPTY_JALVEDOR,

    /** Some picks of the slip have started or ended, so the slip was not placed. */
    SELECTIONS_REFRESHED,

    /** The slip was placed. */
    BET_PLACED,

    /** The slip holds the most picks it can (the repository refused the pick). */
    ADD_SELECTION_FAILED;

    override fun invoke(): Any = when (this) {
        LIKE_FAILED -> JalveDorEvent.ShowError("Failed to update like. Please try again.")
        RATE_LIMITED -> JalveDorEvent.ShowError("Too many failed attempts. Please try again later.")
        CODE_NOT_FOUND -> JalveDorEvent.ShowError("Booking code not found")
        EMPTY_SELECTIONS -> JalveDorEvent.ShowError("Cannot generate booking code: Jalvedor is empty")
        INVALID_SELECTIONS, SELECTIONS_REFRESHED -> ShowExpiredMatchesDialog.INSTANCE
        LOGIN_REQUIRED -> ScreenEvent.LoginRequired
        USER_ID_MISSING -> JalveDorEvent.ShowError("Authentication error: Unable to get user ID")
        EMPTY_JALVEDOR -> JalveDorEvent.ShowError("Cannot place bet: Jalvedor is empty")
        BET_PLACED -> ShowSuccess("Bet Placed Successfully!")
        ADD_SELECTION_FAILED -> ShowMaxItemsError.INSTANCE
    }
}
