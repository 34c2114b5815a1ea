/*
 * Five-level impact scale whose ordinals run from 0 (VERY_POSITIVE) to 4 (VERY_NEGATIVE).
 */
package com.misavo.tips.domain.model

enum class FactorImpact {
    VERY_POSITIVE,
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
    VERY_NEGATIVE
}
