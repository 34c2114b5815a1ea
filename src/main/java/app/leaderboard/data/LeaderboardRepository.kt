package app.leaderboard.data

import app.repository.LeaderboardListener
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.domain.model.LeaderboardUser
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

/**
 * Ranked users from the zdashboard collection and the notice from config/notes, both read through
 * LeaderboardListener. FirestoreSource is the instance RepositoryModule hands out.
 */
open class LeaderboardRepository(private val db: FirebaseFirestore) {

    // Latest successful ranking; a failed read keeps the previous list.
    private val latest = MutableStateFlow<List<LeaderboardUser>>(emptyList())

    // Each new collector triggers a read first, so opening the screen loads the board.
    val leaderboardFlow: Flow<List<LeaderboardUser>> = latest.onStart { refreshLeaderboard() }

    suspend fun refreshLeaderboard() {
        getLeaderboard().first().onSuccess { latest.value = it }
    }

    /** Live ranking: a Result per snapshot, failures included. */
    fun getLeaderboard(): Flow<Result<List<LeaderboardUser>>> = callbackFlow {
        val registration = db.collection("zdashboard").addSnapshotListener(LeaderboardListener(this, 0))
        awaitClose { registration.remove() }
    }

    /** Live notice text; errors and missing documents give "". */
    fun getNotice(): Flow<String> = callbackFlow {
        val registration = db.collection("config").document("notes").addSnapshotListener(LeaderboardListener(this, 1))
        awaitClose { registration.remove() }
    }
}
