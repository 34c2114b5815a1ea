package app.match.sync

/**
 * The retry dialog of the collection date fetch: its message, how many of [maxRetries] attempts
 * were made, whether to explain the timeout, and whether it shows.
 */
data class DialogState(
    val message: String = "",
    val retryCount: Int = 0,
    val maxRetries: Int = 0,
    val showTimeoutInfo: Boolean = false,
    val isVisible: Boolean = false
)
