package com.misavo.tips.domain.model

/**
 * Enums for Match Model
 */

enum class MatchResult {
    /**
     * Only three outcomes; no value exists for an unplayed match.
     */
    WIN, DRAW, LOSS
}
