package app.pelladex

/** The outcome of a bet builder run: ShowJalveDor, ShowSuccess or ShowError, each a subclass in this package. */
abstract class PellaDexResult {
    companion object {
        /** The error outcome with [message] shown to the user. */
        @JvmStatic
        fun ShowError(message: String): PellaDexResult = app.pelladex.ShowError(message)
    }
}
