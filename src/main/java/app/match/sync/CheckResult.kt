package app.match.sync

/**
 * Outcome of one subscription check: ActiveState (days left), ExpiredState (email) or
 * InactiveState (no premium subscription to watch).
 */
abstract class CheckResult
