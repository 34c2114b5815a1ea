/*
 * Groups full-time, half-time, extra-time and penalty score lines, any of which may be null.
 */
package com.misavo.tips.domain.model

data class Score(
    val fullTime: ScoreLine?,
    val halfTime: ScoreLine?,
    val extraTime: ScoreLine?,
    val penalties: ScoreLine?
)
