package app.di.fragment

/**
 * One-off effects of the free tips screen (ShowError, ErrorEvent, NoneEvent, SendTipsToJalvedor,
 * AddedToJalvedor), each a subclass in this package.
 */
abstract class ErrorAlert {
    companion object {
        /** An error shown as a toast. */
        @JvmStatic
        fun ShowError(message: String): ErrorAlert = app.di.fragment.ShowError(message)

        /** An error reported as an event of the screen. */
        @JvmStatic
        fun ErrorEvent(message: String): ErrorAlert = app.di.fragment.ErrorEvent(message)
    }
}

/** The free tips screen's name for its effects. */
typealias FreeTipsEvent = ErrorAlert
