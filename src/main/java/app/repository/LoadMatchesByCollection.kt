/*
 * Returns the mapped matches of one collection from Room. It gives an empty list when no rows
 * exist or when any exception is thrown, logging a warning or an error.
 */
package app.repository

import android.util.Log
import com.misavo.mpesa.ui.UiUtils

suspend fun MatchesRepository.loadMatchesByCollection(collectionName: String): List<MatchItem> =
        try {
            // Authorization is refreshed before the query, and its result is not used here.
            refreshAuthorization()
            val entities = matchesDao.getMatchesByCollectionDate(collectionName)
            if (entities.isEmpty()) {
                Log.w("MatchesRepository", "No matches found in Room for collection: $collectionName")
                emptyList()
            } else {
                val matches = matchMapper.map(entities)
                matches
            }
        } catch (e: Exception) {
            UiUtils.logError(
                    "Error getting matches from Room by collection: ",
                    collectionName,
                    "MatchesRepository",
                    e
            )
            emptyList()
        }
