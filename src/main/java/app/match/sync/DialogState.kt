package app.match.sync

/**
 * The retry dialog of the collection date fetch and of the splash start: its message, how many of
 * [maxRetries] attempts were made, whether to explain the timeout, whether it shows, and whether
 * it offers Try Again.
 */
data class DialogState(
    val message: String = "",
    val retryCount: Int = 0,
    val maxRetries: Int = 0,
    val showTimeoutInfo: Boolean = false,
    val isVisible: Boolean = false,
    val showRetryButton: Boolean = true
) {
    /** The names the dialog's card (ConnectionIssueContent) reads. */
    val currentAttempt: Int get() = retryCount
    val maxAttempts: Int get() = maxRetries
}
