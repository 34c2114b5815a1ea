/*
 * Adds TeamStats extensions for points per game and goal differences.
 */
package com.misavo.tips.domain.model

// Utility functions for team statistics
fun TeamStats.getPointsPerGame(): Double {
    // With winRate 50 and drawRate 20: (150+20)/100 = 1.7.
    return ((winRate * 3) + (drawRate * 1)) / 100
}

fun TeamStats.getGoalDifference(): Int {
    return goalsScored - goalsConceded
}

fun TeamStats.getExpectedGoalDifference(): Double {
    return xGFor - xGAgainst
}
