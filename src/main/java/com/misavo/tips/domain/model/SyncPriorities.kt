package com.misavo.tips.domain.model

/**
 * getPriority reads only liveMatches, userBets and predictions from these.
 */
data class SyncPriorities(
    val liveMatches: Priority = Priority.HIGH,
    val upcomingMatches: Priority = Priority.MEDIUM,
    val userBets: Priority = Priority.HIGH,
    val predictions: Priority = Priority.MEDIUM,
    val historicalData: Priority = Priority.LOW
)
