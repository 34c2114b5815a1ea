/*
 * Pairs a market type with its odds, a map from String keys to Double values.
 */
package com.misavo.tips.domain.model

data class Market(
    val type: MarketType,
    val odds: Map<String, Double>
)
