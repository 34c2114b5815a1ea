package app.obnetro

/**
 * One-off effects of the bet slip screen (BetPlaced, CopyToClipboard, ShowError, ...), each a
 * subclass in this package.
 */
abstract class JalveDorEvent {
    companion object {
        /** The error effect with [message] shown to the user. */
        @JvmStatic
        fun ShowError(message: String): JalveDorEvent = app.obnetro.ShowError(message)
    }
}
