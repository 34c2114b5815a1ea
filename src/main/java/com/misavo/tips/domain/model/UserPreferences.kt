/*
 * Immutable user settings for notifications, stake, odds format, bookmakers and markets; every
 * field has a default, so no arguments are needed.
 */
package com.misavo.tips.domain.model

/**
 * With no arguments, the accepted odds range is 1.0 to 100.0.
 */
data class UserPreferences(
    val isNotificationsEnabled: Boolean = true,
    val defaultStake: Double = 0.0,
    val preferredOddsFormat: OddsFormat = OddsFormat.DECIMAL,
    val selectedBookmakers: List<String> = emptyList(),
    val favoriteMarkets: List<String> = emptyList(),
    val minimumOdds: Double = 1.0,
    val maximumOdds: Double = 100.0,
    val stakeLimits: StakeLimits = StakeLimits()
)
