/*
 * Five levels in declaration order, running from STRONG_POSITIVE (ordinal 0) to STRONG_NEGATIVE
 * (ordinal 4).
 */
package com.misavo.tips.domain.model

enum class FormTrend {
    STRONG_POSITIVE,
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
    STRONG_NEGATIVE
}
