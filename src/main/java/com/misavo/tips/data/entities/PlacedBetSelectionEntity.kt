package com.misavo.tips.data.entities

/**
 * Not its own table; kept in PlacedJalvedorEntity.selections, starting PENDING with lastChecked 0.
 */
data class PlacedBetSelectionEntity(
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
    val status: String = "PENDING",
    val matchResult: String = "(-:- (-:- -:-))",
    val lastChecked: Long = 0L,
)
