package com.misavo.tips.domain.model

import java.util.Date

/**
 * Individual head-to-head match
 */
data class HeadToHeadMatch(
    val date: Date,
    val competition: String,
    val homeTeam: String,
    val awayTeam: String,
    val score: ScoreLine,
    val winner: String?
)
