package app.match.sync

/**
 * Where an app update stands: none found, one available, or the check or flow failed; then the
 * install states that the Play install listener reports.
 */
enum class UpdateState {
    NONE,
    AVAILABLE,
    FAILED,
    PENDING,
    DOWNLOADING,
    DOWNLOADED,
    INSTALLING,
    INSTALLED
}
