package com.misavo.tips.ui.components

import app.analysis.MarketDerivedFormResult

/**
 * Supplies one of two scores of [tips] as a fraction clamped to 0..1; NaN gives 0.
 */
class ProgressFractionProvider(
    val tips: MarketDerivedFormResult,
    val index: Int
) : () -> Float? {
    override fun invoke(): Float? {
        return when (index) {
            0 -> clampedProgress()
            else -> clampedProgress()
        }
    }

    /**
     * Index 0 reads confidenceScore, any other index volatilityIndex. Example: 1.3 gives 1.0, -0.2
     * gives 0.0, NaN gives 0.0.
     */
    fun clampedProgress(): Float? {
        return when (index) {
            0 -> {
                val confidence = tips.confidenceScore.toFloat()
                // NaN is checked first because coerceIn would return it unchanged.
                if (!confidence.isNaN()) {
                    confidence.coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
            }
            else -> {
                val secondary = tips.volatilityIndex.toFloat()
                if (!secondary.isNaN()) {
                    secondary.coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
            }
        }
    }
}
