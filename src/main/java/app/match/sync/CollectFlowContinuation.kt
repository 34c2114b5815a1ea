/*
 * Collects every value from syncService.events and calls handleActivePaymentToken whenever
 * DecryptEntry.gt_in(events, 0) holds.
 */
package app.match.sync

internal suspend fun PostPaymentRefreshManager.CollectFlowContinuation() {
  syncService.events.collect { events ->
    if (DecryptEntry.gt_in(events, 0)) handleActivePaymentToken()
  }
}
