package app.archive

/**
 * The data-class copy of ArchiveState for Kotlin callers: a new state with the named fields
 * replaced and every other field kept.
 */
fun ArchiveState.copy(
    matches: List<ArchiveMatch> = this.matches,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    isEmpty: Boolean = this.isEmpty
): ArchiveState = ArchiveState(error, matches, isLoading, isEmpty)
