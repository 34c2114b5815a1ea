/*
 * Loads one competition's standings table from Firestore into the view model's state as a loading,
 * error or success value. The trimmed collection and document IDs select a document, and the
 * ordinal of the standings type selects one list field inside it. Each map entry in that list
 * becomes a team record, and the records are sorted by points. Any exception thrown along the way,
 * including a failed fetch, ends in an error state that carries its message.
 */
package com.misavo.tips.ui.components

import android.util.Log
import com.misavo.mpesa.ui.UiUtils
import kotlinx.coroutines.tasks.await

/**
 * Reads the standings document [competitionId] from the Firestore collection [collectionName],
 * parses the standings list that matches [type] and publishes the result to
 * [StandingsViewModel.state].
 *
 * @param collectionName Firestore collection name.
 * @param competitionId  Competition document ID.
 * @param type           Which standings variant to load (full-time, first-half, etc.).
 */
suspend fun StandingsViewModel.loadStandings(collectionName: String, competitionId: String, type: StandingsType) {
    try {
        val strCollectionName = collectionName.trim()
        val strCompetitionId = competitionId.trim()
        // Loading is published before the await, so the UI can show progress during the network
        // round trip.
        state.value = LoadingState.INSTANCE
        val document = firestore.collection(strCollectionName).document(strCompetitionId).get().await()
        if (!document.exists()) {
            state.value = ErrorState("Competition not found")
            return
        }
        // Ordinals 0 to 8 cover full-time, first-half and second-half for overall, then home, then
        // away; for example, ordinal 4 reads firsthalfhome.
        val fieldName = when (type.ordinal) {
            0 -> "fulltimeoverall"
            1 -> "firsthalfoverall"
            2 -> "secondhalfoverall"
            3 -> "fulltimehome"
            4 -> "firsthalfhome"
            5 -> "secondhalfhome"
            6 -> "fulltimeaway"
            7 -> "firsthalfaway"
            8 -> "secondhalfaway"
            else -> throw NoWhenBranchMatchedException()
        }
        val standingsData = document.get(fieldName) as? List<*>
        if (standingsData != null && standingsData.isNotEmpty()) {
            standingsData.size
            if (standingsData.isNotEmpty()) {
                standingsData.last().toString()
            }
            val teams = ArrayList<StandingsTeam>()
            // A non-map entry aborts the whole load; a broken map only skips its team.
            @Suppress("UNCHECKED_CAST")
            for (teamMap in standingsData as List<Map<*, *>?>) {
                val team = try {
                    // Missing or mistyped fields fall back to an empty name or zero, so here only
                    // a null entry throws and is skipped.
                    val teamName = teamMap!!["team"] as? String ?: ""
                    teamMap.toString()
                    StandingsTeam(
                        teamName,
                        (teamMap["w"] as? Number)?.toInt() ?: 0,
                        (teamMap["d"] as? Number)?.toInt() ?: 0,
                        (teamMap["l"] as? Number)?.toInt() ?: 0,
                        (teamMap["gf"] as? Number)?.toInt() ?: 0,
                        (teamMap["ga"] as? Number)?.toInt() ?: 0,
                        (teamMap["pts"] as? Number)?.toInt() ?: 0
                    )
                } catch (e: Exception) {
                    Log.e(tag, "Error parsing team data: " + e.message + ", teamMap: " + teamMap)
                    null
                }
                if (team != null) {
                    teams.add(team)
                }
            }

            if (teams.isNotEmpty()) {
                // Ranking uses points alone, highest first; the sort is stable, so teams level on
                // points keep their stored order.
                val sortedTeams = teams.sortedByDescending { it.pts }
                state.value = SuccessState(sortedTeams)
                return
            }
        }
        // This is reached when the field is absent, is not a list or is empty, or when every entry
        // failed to parse.
        state.value = ErrorState("No standings data available")
    } catch (e: Exception) {
        UiUtils.logError("Error fetching standings: ", e.message, tag, e)
        state.value = ErrorState("Failed to load standings: " + e.message)
    }
}
