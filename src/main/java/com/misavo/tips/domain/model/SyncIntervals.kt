/*
 * Holds sync intervals in milliseconds, one per data type; the fields are mutable so builder
 * lambdas can assign them.
 */
package com.misavo.tips.domain.model

data class SyncIntervals(
    var matches: Long = 5 * 60 * 1000L, // 5 minutes
    var odds: Long = 30 * 1000L, // 30 seconds
    var userProfile: Long = 30 * 60 * 1000L, // 30 minutes
    var predictions: Long = 15 * 60 * 1000L, // 15 minutes
    var bets: Long = 60 * 1000L, // 1 minute
    var stats: Long = 60 * 60 * 1000L // 1 hour
)
