/*
 * Assigns a Priority to each data category; live matches and user bets default to HIGH.
 */
package com.misavo.tips.domain.model

data class SyncPriorities(
    var liveMatches: Priority = Priority.HIGH,
    var upcomingMatches: Priority = Priority.MEDIUM,
    var userBets: Priority = Priority.HIGH,
    var predictions: Priority = Priority.MEDIUM,
    var historicalData: Priority = Priority.LOW
)
