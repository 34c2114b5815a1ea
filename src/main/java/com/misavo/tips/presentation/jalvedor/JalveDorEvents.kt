package com.misavo.tips.presentation.jalvedor

/** What a match screen asks of the bet slip (JalveDorViewModel.processEvent). */
sealed class JalveDorEvents {
    /** Put this pick of a match into the slip (odds 0.0 for a result pick without a price). */
    data class SelectionAdded(
        val matchId: String,
        val homeTeam: String,
        val awayTeam: String,
        val marketType: String,
        val selection: String,
        val odds: Double,
    ) : JalveDorEvents()
}
