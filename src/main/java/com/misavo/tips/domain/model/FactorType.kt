/*
 * Lists eight factor kinds, with ordinals running from 0 (HEAD_TO_HEAD) to 7 (STATISTICAL_MODEL).
 */
package com.misavo.tips.domain.model

enum class FactorType {
    HEAD_TO_HEAD,
    RECENT_FORM,
    INJURIES,
    WEATHER,
    MOTIVATION,
    FATIGUE,
    HISTORICAL_DATA,
    STATISTICAL_MODEL
}
