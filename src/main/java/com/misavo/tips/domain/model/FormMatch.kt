/*
 * Records one earlier match against a named opponent, with the venue kept as free text.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class FormMatch(
    val opponent: String,
    val result: MatchResult,
    val score: ScoreLine,
    val venue: String,
    val date: Date
)
