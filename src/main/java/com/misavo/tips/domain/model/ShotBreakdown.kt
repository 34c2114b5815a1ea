/*
 * Counts one side's shots by outcome and by location, as plain integers.
 */
package com.misavo.tips.domain.model

data class ShotBreakdown(
    val total: Int,
    val onTarget: Int,
    val offTarget: Int,
    val blocked: Int,
    val insideBox: Int,
    val outsideBox: Int
)
