/*
 * Pairs a home count with an away count for one score line.
 */
package com.misavo.tips.domain.model

data class ScoreLine(
    val home: Int,
    val away: Int
)
