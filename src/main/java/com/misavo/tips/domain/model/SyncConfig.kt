/*
 * Groups the strategy, intervals, conditions, priorities, retry, network and conflict settings for
 * syncing, each with a default instance. copy() is shallow, so copies share the same
 * SyncConditions, whose fields can still be changed.
 */
package com.misavo.tips.domain.model

data class SyncConfig(
    val strategy: SyncStrategy = SyncStrategy.INTELLIGENT,
    val intervals: SyncIntervals = SyncIntervals(),
    val conditions: SyncConditions = SyncConditions(),
    val priorities: SyncPriorities = SyncPriorities(),
    val retryPolicy: RetryPolicy = RetryPolicy(),
    val networkConfig: NetworkConfig = NetworkConfig(),
    val conflictResolution: ConflictResolution = ConflictResolution()
)
