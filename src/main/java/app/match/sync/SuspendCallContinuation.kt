/*
 * Suspending extension that simply runs processRequests on the receiving BadgeCalculationManager.
 */
package app.match.sync

internal suspend fun BadgeCalculationManager.SuspendCallContinuation() { processRequests() }
