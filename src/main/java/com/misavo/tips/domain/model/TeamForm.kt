/*
 * Read-only value pairing a team's overall, home and away form strings with its recent matches and
 * its goal counts.
 */
package com.misavo.tips.domain.model

data class TeamForm(
    val overall: String,
    val home: String,
    val away: String,
    val lastFiveMatches: List<FormMatch>,
    val goalsScored: Int,
    val goalsConceded: Int,
    val cleanSheets: Int,
    val failedToScore: Int
)
