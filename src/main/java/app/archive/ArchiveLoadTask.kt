/*
 * Fetches every document of the named Firestore collection, turns each one into an ArchiveMatch
 * for display and an ArchiveEntity for local storage, and publishes the matches into the view
 * model's state, newest first. The local write goes through saveArchive on the IO dispatcher, and
 * only after MainActivity.isReady becomes true. If that write fails, the matches are still shown.
 * Silent mode skips the loading flag, the empty-collection update and error reporting, but a
 * successful load with documents still replaces the matches in state.
 */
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

internal suspend fun loadArchive(model: ArchiveViewModel, collectionName: String, silentMode: Boolean) {
    try {
        if (!silentMode) {
            model.state.value = model.state.value.copy(
                isLoading = true,
            )
        }

        // Suspends until the whole collection has been fetched; any failure here is caught by the
        // outer handler.
        val firestoreDocs = model.firestore.collection(collectionName)
            .get()
            .await()

        if (firestoreDocs.isEmpty) {
            // In silent mode an empty collection leaves the current state untouched, including any
            // matches already shown.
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
        // One Gson instance turns each document's form lists and result map into JSON strings for
        // the entity columns.
        val gson = Gson()

        firestoreDocs.documents.forEach { doc ->
            try {
                // Missing fields fall back to an empty string, the document id, "0" or null; a tip
                // odd stored as 1.85 or "1.85" becomes 1.85, while an unparsable string becomes
                // null.
                val match = ArchiveMatch(
                    doc.getString("id") ?: doc.id,
                    doc.getString("competition") ?: "",
                    doc.getString("country") ?: "",
                    doc.getString("matchdate") ?: "",
                    doc.getString("kickofftime") ?: "",
                    doc.getString("hometeamleagueposition") ?: "",
                    doc.getString("awayteamleagueposition") ?: "",
                    doc.get("homeoverallfulltimeform") as? List<String> ?: emptyList(),
                    doc.get("awayoverallfulltimeform") as? List<String> ?: emptyList(),
                    doc.get("matchoverallconsistencyscore")?.toString() ?: "0",
                    doc.getString("finaltip") ?: "",
                    when (val odd = doc.get("tipodd")) {
                        is Number -> odd.toDouble()
                        is String -> odd.toDoubleOrNull()
                        else -> null
                    },
                    doc.get("fulltime1x2result") as? Map<String, Any> ?: emptyMap(),
                    doc.getString("statehdiff") ?: "",
                    doc.getString("stateddiff") ?: "",
                    doc.getString("stateadiff") ?: "",
                    doc.getString("rst"),
                    doc.getString("book"),
                    doc.getString("fire")
                )
                // The match and its entity are added together, so both lists keep the same length
                // and order.
                archivedList.add(match)
                entities.add(
                    ArchiveEntity(
                        id = match.id,
                        collectionPath = collectionName,
                        competition = match.competition,
                        country = match.country,
                        matchdate = match.matchDate,
                        kickofftime = match.kickOffTime,
                        hometeamleagueposition = match.homeTeamLeaguePosition,
                        awayteamleagueposition = match.awayTeamLeaguePosition,
                        homeoverallfulltimeform = gson.toJson(match.homeOverallFulltimeForm),
                        awayoverallfulltimeform = gson.toJson(match.awayOverallFulltimeForm),
                        matchoverallconsistencyscore = match.matchOverallConsistencyScore,
                        finaltip = match.finalTip,
                        tipodd = match.tipOdd,
                        fulltime1x2result = gson.toJson(match.fulltime1x2Result),
                        statehdiff = match.stateHDiff,
                        stateddiff = match.stateDDiff,
                        stateadiff = match.stateADiff,
                        rst = match.rst,
                        book = match.book,
                        fire = match.fire
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine is not swallowed as an unreadable
                // document.
                throw e
            } catch (e: Exception) {
                // Skip documents that cannot be read
            }
        }

        // Nothing is written when every document was skipped; the state update below still runs
        // and marks the result empty.
        if (entities.isNotEmpty()) {
            try {
                // Wait until MainActivity reports it is ready before writing locally
                if (!MainActivity.isReady.value) {
                    // Suspends until the flag first reads true; the check above avoids waiting
                    // when it already does.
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

        // Sorting happens after saving, so entities are stored in fetch order while the displayed
        // list runs newest first by parseDateTime's value.
        val sortedList = archivedList.sortedWith(
            compareByDescending<ArchiveMatch> {
                parseDateTime(it.matchDate, it.kickOffTime)
            }
        )
        // Clears the loading flag even in silent mode, where it was never set.
        model.state.value = model.state.value.copy(
            matches = sortedList,
            isLoading = false,
            isEmpty = sortedList.isEmpty()
        )


    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // In silent mode a failed load changes no state, so the previous matches and error stay as
        // they were.
        if (silentMode) return
        model.state.value = model.state.value.copy(
            error = e.message ?: "Failed to load archive matches",
            isLoading = false,
            isEmpty = true
        )
    }
}
