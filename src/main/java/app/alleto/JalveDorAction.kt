package app.alleto

import app.obnetro.JalveDorEvent

/**
 * Lazily built one-off effects of the bet slip screen; each entry creates its event when invoked
 * (the screen's emitLazy).
 */
enum class JalveDorAction : () -> JalveDorEvent {
    /** A like could not be saved. */
    LIKE_FAILED,

    /** Three lookups in a row found no code, so lookups are blocked for a while. */
    RATE_LIMITED,

    /** The booking code entered does not exist. */
    CODE_NOT_FOUND;

    override fun invoke(): JalveDorEvent = when (this) {
        LIKE_FAILED -> JalveDorEvent.ShowError("Failed to update like. Please try again.")
        RATE_LIMITED -> JalveDorEvent.ShowError("Too many failed attempts. Please try again later.")
        CODE_NOT_FOUND -> JalveDorEvent.ShowError("Booking code not found")
    }
}
