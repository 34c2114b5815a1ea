package com.misavo.tips.domain.model

/**
 * All values are milliseconds; odds refresh fastest, stats slowest.
 */
data class SyncIntervals(
    val matches: Long = 5 * 60 * 1000L, // 5 minutes
    val odds: Long = 30 * 1000L, // 30 seconds
    val userProfile: Long = 30 * 60 * 1000L, // 30 minutes
    val predictions: Long = 15 * 60 * 1000L, // 15 minutes
    val bets: Long = 60 * 1000L, // 1 minute
    val stats: Long = 60 * 60 * 1000L // 1 hour
)
