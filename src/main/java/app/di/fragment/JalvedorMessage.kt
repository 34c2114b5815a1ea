/*
 * Each enum entry doubles as a zero-argument function that returns an ErrorAlert, so it can be
 * passed wherever a lazy alert factory is expected, as the add jobs do with emitLazy.
 */
package app.di.fragment

/**
 * Lazily built jalvedor events; each entry creates a new event when invoked.
 */
internal enum class JalvedorMessage : () -> ErrorAlert {
    ADDED,
    NO_TIPS_PROVIDED,
    NO_TIPS_AVAILABLE,
    NOT_PREMIUM,
    ADDED_ALL;

    fun buildError(): ErrorAlert {
        return when (this) {
            ADDED -> AddedToJalvedor(1)

            NO_TIPS_PROVIDED ->
                ShowError("No tips provided to add to jalvedor")

            NO_TIPS_AVAILABLE ->
                ShowError("No tips available to add to jalvedor")

            NOT_PREMIUM ->
                ShowError("Please upgrade to premium to add tips to your jalvedor")

            // Returns the shared NoneEvent instance instead of constructing a new one.
            ADDED_ALL -> NoneEvent.instance
        }
    }

    override fun invoke(): ErrorAlert = buildError()
}
