package app.archive

import com.google.gson.Gson
import com.misavo.tips.MainActivity
import com.misavo.tips.data.entities.ArchiveEntity
import com.misavo.tips.presentation.archive.ArchiveViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * With silentMode set, the loading flag is never raised, and an empty collection or a failure
 * leaves the current state untouched.
 */
internal suspend fun loadArchive(model: ArchiveViewModel, collectionName: String, silentMode: Boolean) {
    try {
        if (!silentMode) {
            model.state.value = model.state.value.copy(
                isLoading = true,
            )
        }

        val firestoreDocs = model.firestore.collection(collectionName)
            .get()
            .await()

        if (firestoreDocs.isEmpty) {
            // Silent refreshes keep whatever is already shown rather than blanking it.
            if (silentMode) return
            model.state.value = model.state.value.copy(
                matches = emptyList(),
                isLoading = false,
                isEmpty = true
            )
            return
        }

        val archivedList = mutableListOf<ArchiveMatch>()
        val entities = mutableListOf<ArchiveEntity>()
        val gson = Gson()

        // Each document is parsed on its own, so one bad document is dropped without losing the
        // rest.
        firestoreDocs.documents.forEach { doc ->
            try {
                // Missing fields fall back to defaults. The id falls back to the document id, and
                // tipOdd accepts a number or a numeric string, otherwise null.
                val match = ArchiveMatch(
                    id = doc.getString("id") ?: doc.id,
                    competition = doc.getString("competition") ?: "",
                    country = doc.getString("country") ?: "",
                    matchDate = doc.getString("matchdate") ?: "",
                    kickOffTime = doc.getString("kickofftime") ?: "",
                    homeTeamLeaguePosition = doc.getString("hometeamleagueposition") ?: "",
                    awayTeamLeaguePosition = doc.getString("awayteamleagueposition") ?: "",
                    homeOverallFulltimeForm = doc.get("homeoverallfulltimeform") as? List<String> ?: emptyList(),
                    awayOverallFulltimeForm = doc.get("awayoverallfulltimeform") as? List<String> ?: emptyList(),
                    matchOverallConsistencyScore = doc.get("matchoverallconsistencyscore")?.toString() ?: "0",
                    finalTip = doc.getString("finaltip") ?: "",
                    tipOdd = when (val odd = doc.get("tipodd")) {
                        is Number -> odd.toDouble()
                        is String -> odd.toDoubleOrNull()
                        else -> null
                    },
                    fulltime1x2Result = doc.get("fulltime1x2result") as? Map<String, Any> ?: emptyMap(),
                    stateHDiff = doc.getString("statehdiff") ?: "",
                    stateDDiff = doc.getString("stateddiff") ?: "",
                    stateADiff = doc.getString("stateadiff") ?: "",
                    rst = doc.getString("rst"),
                    book = doc.getString("book"),
                    fire = doc.getString("fire")
                )
                archivedList.add(match)
                // Lists and maps are stored as JSON strings in the entity.
                entities.add(
                    ArchiveEntity(
                        id = match.id,
                        collectionName = collectionName,
                        competition = match.competition,
                        country = match.country,
                        matchDate = match.matchDate,
                        kickOffTime = match.kickOffTime,
                        homeTeamLeaguePosition = match.homeTeamLeaguePosition,
                        awayTeamLeaguePosition = match.awayTeamLeaguePosition,
                        homeOverallFulltimeFormJson = gson.toJson(match.homeOverallFulltimeForm),
                        awayOverallFulltimeFormJson = gson.toJson(match.awayOverallFulltimeForm),
                        matchOverallConsistencyScore = match.matchOverallConsistencyScore,
                        finalTip = match.finalTip,
                        tipOdd = match.tipOdd,
                        fulltime1x2ResultJson = gson.toJson(match.fulltime1x2Result),
                        stateHDiff = match.stateHDiff,
                        stateDDiff = match.stateDDiff,
                        stateADiff = match.stateADiff,
                        rst = match.rst,
                        book = match.book,
                        fire = match.fire
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the catch below cannot swallow it.
                throw e
            } catch (e: Exception) {
                // Skip documents that cannot be read
            }
        }

        // Nothing is written when no document could be parsed.
        if (entities.isNotEmpty()) {
            try {
                // Wait until MainActivity reports it is ready before writing locally
                if (!MainActivity.isReady.value) {
                    // Suspends until isReady becomes true; skipped when it is already true.
                    MainActivity.isReady.first { it }
                }
                withContext(Dispatchers.IO) {
                    saveArchive(model, entities)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Saving is best effort; the loaded matches are still shown
            }
        }

        // Newest match first, ordered by parsed date and kick-off time.
        val sortedList = archivedList.sortedWith(
            compareByDescending<ArchiveMatch> {
                parseDateTime(it.matchDate, it.kickOffTime)
            }
        )
        // isEmpty can be true here even though the collection had documents, if every one failed
        // to parse.
        model.state.value = model.state.value.copy(
            matches = sortedList,
            isLoading = false,
            isEmpty = sortedList.isEmpty()
        )


    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed silent refresh keeps the previous matches and shows no error.
        if (silentMode) return
        model.state.value = model.state.value.copy(
            error = e.message ?: "Failed to load archive matches",
            isLoading = false,
            isEmpty = true
        )
    }
}
