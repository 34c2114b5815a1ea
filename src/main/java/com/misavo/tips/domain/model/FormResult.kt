/*
 * Like FormMatch but keyed by matchId, with the venue reduced to an isHome flag.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class FormResult(
    val matchId: String,
    val opponent: String,
    val isHome: Boolean,
    val result: MatchResult,
    val score: ScoreLine,
    val date: Date
)
