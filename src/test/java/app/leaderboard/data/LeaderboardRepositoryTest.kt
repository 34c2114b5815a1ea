/*
 * Checks that FirestoreSource's leaderboard flow turns zdashboard documents into users sorted by
 * won_percent, highest first, with ranks counted from 1. The test writes four documents, then
 * reads the flow's first non-empty list. It expects title and total_predictions to carry through.
 */
package app.leaderboard.data

import android.app.Application
import app.repository.FirestoreSource
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// Job 20: the leaderboard ranks the zdashboard users by won percentage.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeaderboardRepositoryTest {
    /**
     * Runs the block on an IO coroutine while this thread idles Robolectric's main looper every 5
     * ms until the block completes, so work queued on the main looper can run and the awaits
     * inside the block can finish.
     */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return work.getCompleted()
    }

    @Test
    fun usersRankedByWonPercent() = onMainLooper {
        val db = FirebaseFirestore.getInstance()
        val board = db.collection("zdashboard")
        board.document("a").set(mapOf("user" to "alice", "won_percent" to "55.5", "total_predictions" to 20L)).await()
        board.document("b").set(mapOf("user" to "bob", "won_percent" to "72.0", "title" to "Pro")).await()
        // This document has no user field. It has the highest percentage but is expected to be
        // absent from the result.
        board.document("c").set(mapOf("won_percent" to "99.0")).await()
        board.document("d").set(mapOf("user" to "carol", "won_percent" to "9.5")).await()

        val users = FirestoreSource(db).leaderboardFlow.first { it.isNotEmpty() }

        // The percentages are strings "72.0", "55.5" and "9.5". Compared as text, "9.5" would come
        // first, so this order shows they are compared as numbers.
        assertEquals(listOf("bob", "alice", "carol"), users.map { it.user })
        assertEquals(listOf(1, 2, 3), users.map { it.rank })
        assertEquals("Pro", users[0].title)
        // The document stores 20L (a Long), and the test expects the Int 20.
        assertEquals(20, users[1].totalPredictions)
    }
}
