/*
 * Enumerates fourteen premium capabilities, covering analytics, betting tools, alerts, data
 * access, support and device use, so each can be referred to by name.
 */
package com.misavo.tips.domain.model

enum class PremiumFeature {
    ADVANCED_STATISTICS,
    VALUE_BETTING,
    ARBITRAGE_FINDER,
    LIVE_ALERTS,
    EXPERT_PICKS,
    AUTOMATED_BETTING,
    ODDS_COMPARISON,
    HISTORICAL_DATA,
    API_ACCESS,
    PRIORITY_SUPPORT,
    AD_FREE,
    CUSTOM_ALERTS,
    EXPORT_DATA,
    MULTI_DEVICE
}
