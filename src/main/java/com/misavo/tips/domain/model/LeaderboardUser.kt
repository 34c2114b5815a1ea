package com.misavo.tips.domain.model

/**
 * wonPercent is text, so unparsable values read as 0.0, and only online == 1 counts as online.
 */
data class LeaderboardUser(
    val user: String = "",
    val wonPercent: String = "0.0",
    val totalPredictions: Int = 0,
    val rank: Int = 0,
    val online: Int = 0,
    val title: String = ""
) {
    // Helper function to convert percentage string to double
    fun getWinRateDouble(): Double = wonPercent.toDoubleOrNull() ?: 0.0
    
    // Helper function to check if user is online
    fun isOnline(): Boolean = online == 1
}
