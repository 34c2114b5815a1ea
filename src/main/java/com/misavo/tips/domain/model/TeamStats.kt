/*
 * Data class bundling a team's form strings, goal counts and Double averages and rates; equals,
 * hashCode and copy cover every listed property.
 */
package com.misavo.tips.domain.model

/**
 * No range checks are made, so any rate or average may hold negatives or NaN.
 */
data class TeamStats(
    val recentForm: String,
    val homeForm: String,              // Home form
    val awayForm: String,              // Away Form
    val goalsScored: Int,
    val goalsConceded: Int,
    val cleanSheets: Int,
    val averagePossession: Double,
    val averageShots: Double,
    val averageShotsOnTarget: Double,
    val averageCorners: Double,
    val averageCards: Double,
    val xGFor: Double,
    val xGAgainst: Double,
    val winRate: Double,
    val drawRate: Double,
    val lossRate: Double,
    val bttsRate: Double,
    val over25Rate: Double,
    val averageGoalsFor: Double,
    val averageGoalsAgainst: Double
)
