/*
 * Turns a caught exception and an integer code into a one-off error event for one of four event
 * classes. invoke picks the event class by code range, then a private builder picks the message by
 * exact code. Most messages are a fixed prefix followed by the exception's message.
 */
package app.alleto

import app.pelladex.PellaDexResult
import app.obnetro.JalveDorEvent
import app.di.fragment.FreeTipsEvent
import app.ui.event.SplashResult

/** Builds the error event for [exception]; [type] selects the event class and message. */
class ErrorFactory(val exception: Exception, val type: Int) : () -> Any {
    /** The claim's error event (type 0). */
    constructor(exception: Exception) : this(exception, 0)

    /**
     * 0–8 give JalveDorEvent, 9–14 PellaDexResult and 15–18 SplashResult. Every other value,
     * negatives included, gives FreeTipsEvent.
     */
    override fun invoke(): Any = when (type) {
        // Type 0 falls through to bookingError's else branch, so it gets the claim-booking-code
        // message.
        0, 1, 2, 3, 4, 5, 6, 7, 8 -> bookingError()
        9, 10, 11, 12, 13, 14 -> jalveDorError()
        15, 16, 17, 18 -> updateError()
        else -> tipsError()
    }

    /**
     * Each exact code from 1 to 8 has its own prefix, and only code 0 reaches the else branch. A
     * null exception message appears in the Kotlin string template as the text null.
     */
    private fun bookingError(): JalveDorEvent = when (type) {
        1 -> JalveDorEvent.ShowError("Failed to add selection: ${exception.message}")
        2 -> JalveDorEvent.ShowError("Failed to restore selection: ${exception.message}")
        3 -> JalveDorEvent.ShowError("Failed to restore selections: ${exception.message}")
        4 -> JalveDorEvent.ShowError("Failed to place bet: ${exception.message}")
        5 -> JalveDorEvent.ShowError("Failed to generate booking code: ${exception.message}")
        6 -> JalveDorEvent.ShowError("Failed to load booking code: ${exception.message}")
        7 -> JalveDorEvent.ShowError("Failed to add selection: ${exception.message}")
        8 -> JalveDorEvent.ShowError("Failed to load booking code: ${exception.message}")
        else -> JalveDorEvent.ShowError("Failed to claim booking code: ${exception.message}")
    }

    /**
     * Codes 9–10 share one message and 11–12 share another. Code 14 takes the else branch, which
     * repeats the generate-bet-slip text of 11–12.
     */
    private fun jalveDorError(): PellaDexResult = when (type) {
        9, 10 -> PellaDexResult.ShowError("Failed to add to bet slip: ${exception.message}")
        11, 12 -> PellaDexResult.ShowError("Failed to generate bet slip: ${exception.message}")
        13 -> PellaDexResult.ShowError("Error generating demo: ${exception.message}")
        else -> PellaDexResult.ShowError("Failed to generate bet slip: ${exception.message}")
    }

    /**
     * Code 18 is the only value in 15–18 that reaches the else branch, the install-update message.
     */
    private fun updateError(): SplashResult = when (type) {
        15 -> SplashResult.ShowError("Authentication error: ${exception.message}")
        // This is the only branch that substitutes a fallback text when the exception message is
        // null; it passes the bare message without a prefix.
        16 -> SplashResult.ApkDownloadFailed(exception.message ?: "Unknown error")
        17 -> SplashResult.ShowError("Sign-in failed: ${exception.message}")
        else -> SplashResult.ShowError("Failed to install update: ${exception.message}")
    }

    /**
     * Codes 19 and 20 build ErrorEvent. Code 21, and every other value reaching here (negatives
     * and anything above 21), builds ShowError.
     */
    private fun tipsError(): FreeTipsEvent = when (type) {
        19 -> FreeTipsEvent.ErrorEvent("Failed to add tips to jalvedor: ${exception.message}")
        20 -> FreeTipsEvent.ErrorEvent("Failed to add tip to jalvedor: ${exception.message}")
        21 -> FreeTipsEvent.ShowError("Failed to add tips to jalvedor: ${exception.message}")
        else -> FreeTipsEvent.ShowError("Failed to add tips to jalvedor: ${exception.message}")
    }
}
