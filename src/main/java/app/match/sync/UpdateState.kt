package app.match.sync

/** Where an app update stands: none found, one available, or the check or flow failed. */
enum class UpdateState {
    NONE,
    AVAILABLE,
    FAILED
}
