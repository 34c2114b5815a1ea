/*
 * Extension functions that reduce the metric models to single numbers, mostly weighted sums scaled
 * by fixed divisors, with a set-piece conversion rate that guards against empty data.
 */
package com.misavo.tips.domain.model

// --- Extension Functions ---

fun AttackingMetrics.getAttackingRating(): Double {
    return (shotsOnTarget * 2 + bigChancesCreated * 3 + dribbles + possession * 0.5 + passAccuracy * 0.3 + crossAccuracy * 0.2) / 8
}

fun DefensiveMetrics.getDefensiveRating(): Double {
    return (cleanSheets * 4 + tackles + interceptions + clearances * 0.5 + blocks * 2 + duelsWon) / 10
}

fun GoalAnalysis.getGoalsPerMinute(): Double {
    return total / 90.0
}

fun GoalAnalysis.getGoalScoringPeriods(): List<Int> {
    return timing.byPeriod.entries.filter { it.value > 0 }.map { it.key }.sorted()
}

fun SetPieceMetrics.getTotalSetPieceEfficiency(): Double {
    val totalGoals = corners.scored + freeKicks.scored + penalties.scored
    val totalAttempts = corners.total + freeKicks.total + penalties.total
    // With no attempts the rate is 0.0 rather than a division by zero; for example, 3 goals from
    // 12 attempts gives 0.25.
    return if (totalAttempts > 0) totalGoals.toDouble() / totalAttempts else 0.0
}
