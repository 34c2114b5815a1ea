package betting

import app.betting.InPlayCountSuspend
import app.betting.InPlayState
import app.betting.MatchesRepository
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.mapLatest
import matches.MatchGroupingService

/**
 * The in-play matches of the day's collection. Room, kept live by the sync listener, holds the
 * matches; `config/server_time` is the document the backend moves on while matches are played.
 * InPlayViewModel2 is the instance the DI graph binds.
 */
abstract class InPlayRepository(
    private val store: FirebaseFirestore,
    private val matches: MatchesRepository
) {
    /** The in-play screen's state. */
    abstract val stateFlow: StateFlow<InPlayState>

    /** How many matches of the current collection are in play; 0 when they cannot be read. */
    suspend fun getInPlayMatchesCount(): Int = InPlayCountSuspend(matches)

    /**
     * The matches in play now. Room is the source either way: the sync listener keeps it up to
     * date, so a forced refresh reads it the same way.
     */
    suspend fun fetchInPlayMatches(forceRefresh: Boolean): List<Match> =
        MatchGroupingService().groupMatches(matches.loadMatchesFromCache()).inPlay

    /**
     * The in-play matches, read again each time `config/server_time` changes; the listener is
     * removed when the collector stops.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeInPlayMatches(): Flow<List<Match>> =
        callbackFlow {
            val registration = store.collection("config").document("server_time")
                .addSnapshotListener(EventListener<DocumentSnapshot> { _, _: FirebaseFirestoreException? -> trySend(Unit) })
            awaitClose { registration.remove() }
        }.mapLatest { fetchInPlayMatches(forceRefresh = false) }
}
