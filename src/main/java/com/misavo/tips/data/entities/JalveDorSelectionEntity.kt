/*
 * Immutable flat record of one selection: match details, pick, odds, stake, kickoff as text and
 * creation time as a number.
 */
package com.misavo.tips.data.entities

data class JalveDorSelectionEntity(
    val id: String,
    val matchId: String,
    val match: String,
    val competition: String,
    val country: String,
    val kickoffTime: String,
    val selectionType: String,
    val selection: String,
    val odds: Double,
    val stake: Double,
    val createdAt: Long,
)
