package app.match.sync

/**
 * The "cannot reach the server" dialog of a config or data fetch: its message, a progress bar of
 * [progress] out of [max] attempts, whether it shows, and whether the user may dismiss it.
 */
data class FetchDialogState(
    val message: String = "",
    val progress: Int = 0,
    val max: Int = 0,
    val isVisible: Boolean = false,
    val allowDismiss: Boolean = false
)
