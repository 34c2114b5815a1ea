/*
 * Immutable value holder pairing an id and match id with odds and stake.
 */
package com.misavo.tips.data.entities

data class BetEntity(
    val id: String,
    val matchId: String,
    val odds: Double,
    val stake: Double
)
