/*
 * Receives Firestore snapshot callbacks and pushes the results into a ProducerScope channel, and
 * type decides how the value is read. Type 0 reads a leaderboard query, turns each document into a
 * LeaderboardUser, ranks the users by win percentage and sends a Result. Any other type reads one
 * document and sends its notice text, or an empty string on an error or missing data. Values go
 * out with trySend, so the callback never suspends.
 */
package app.repository

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.misavo.tips.domain.model.LeaderboardUser
import kotlinx.coroutines.channels.ProducerScope

internal class LeaderboardListener(
    private val producer: ProducerScope<*>,
    private val type: Int
) : EventListener<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        // The element type is erased here: type 0 sends Result values and other types send String,
        // so the collector must expect the kind that matches its type.
        val channel = producer as ProducerScope<Any?>
        when (type) {
            0 -> {
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    Log.e("LeaderboardRepo", "Error fetching leaderboard: ${error.message}")
                    channel.trySend(Result.failure<List<LeaderboardUser>>(error))
                } else if (snapshot != null) {
                    try {
                        // Ranks are given after sorting, so win percentages "72.5", "80" and "abc"
                        // (read as 0.0) get ranks 2, 1 and 3.
                        val topUsers = snapshot.documents.mapNotNull { doc ->
                            try {
                                // A document without a user string is dropped rather than failing
                                // the whole list, and other missing fields fall back to defaults.
                                val userName = doc.getString("user") ?: return@mapNotNull null
                                LeaderboardUser(
                                    wonPercent = doc.getString("won_percent") ?: "0.0",
                                    user = userName,
                                    totalPredictions = doc.getLong("total_predictions")?.toInt() ?: 0,
                                    online = doc.getLong("online")?.toInt() ?: 0,
                                    title = doc.getString("title") ?: ""
                                )
                            } catch (e: Exception) {
                                Log.e("LeaderboardRepo", "Error parsing document ${doc.id}: ${e.message}")
                                null
                            }
                        }.sortedByDescending { it.wonPercent.toDoubleOrNull() ?: 0.0 }
                            .mapIndexed { index, user -> user.copy(rank = index + 1) }
                        channel.trySend(Result.success(topUsers))
                    } catch (e: Exception) {
                        Log.e("LeaderboardRepo", "Error processing leaderboard data: ${e.message}")
                        channel.trySend(Result.failure<List<LeaderboardUser>>(e))
                    }
                }
            }
            else -> {
                val snapshot = value as DocumentSnapshot?
                if (error != null) {
                    Log.e("LeaderboardRepo", "Error fetching notice: ${error.message}")
                    channel.trySend("")
                } else if (snapshot?.exists() == true) {
                    try {
                        channel.trySend(snapshot.getString("notice") ?: "")
                    } catch (e: Exception) {
                        Log.e("LeaderboardRepo", "Error parsing notice: ${e.message}")
                        channel.trySend("")
                    }
                } else {
                    channel.trySend("")
                }
            }
        }
    }
}
