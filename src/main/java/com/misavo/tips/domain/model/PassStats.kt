/*
 * Pairs the home and away sides' PassBreakdown figures in a single value.
 */
package com.misavo.tips.domain.model

data class PassStats(
    val home: PassBreakdown,
    val away: PassBreakdown
)
