// Job 30: past matches loaded from a Firestore collection are kept in Room's archive_matches and shown newest first.
package com.misavo.tips.presentation.archive

import android.app.Application
import androidx.room.Room
import app.archive.loadArchive
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.di.AnalyticsModule
import com.misavo.tips.di.DatabaseModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchiveViewModelTest {
    /**
     * Runs the suspend block on Dispatchers.IO while this thread drains the main looper every 5
     * ms, so work that moves to the main thread can finish. getCompleted returns the result or
     * rethrows the block's failure, and the loop never ends if the block never completes, which is
     * why callers wrap their waits in withTimeout.
     */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return work.getCompleted()
    }

    /**
     * Each call builds a new view model over the shared Firestore and the given Room, so a second
     * call on the same Room acts as an app restart.
     */
    private fun viewModel(room: AppDatabase) = ArchiveViewModel(FirebaseFirestore.getInstance(), room.archiveDao(),
        DatabaseModule().provideMatchMapper(), AnalyticsModule().provideAnalyticsManager(RuntimeEnvironment.getApplication()))

    @Test
    fun archivedMatchesSurviveRestartNewestFirst() {
        val room = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val archive = FirebaseFirestore.getInstance().collection("archive_2025")
        onMainLooper {
            // Document a stores tipodd as the string "1.85" while b stores the number 3.1, and
            // both come back as doubles below. With b dated 12/20/2025 and a dated 03/01/2025, b
            // is the newer match.
            archive.document("a").set(mapOf("competition" to "Premier League", "country" to "England", "matchdate" to "03/01/2025",
                "kickofftime" to "15:00:00", "finaltip" to "1", "tipodd" to "1.85", "rst" to "2-1",
                "fulltime1x2result" to mapOf("home" to 1.85, "draw" to 3.4, "away" to 4.2))).await()
            archive.document("b").set(mapOf("competition" to "La Liga", "country" to "Spain", "matchdate" to "12/20/2025",
                "kickofftime" to "20:00:00", "finaltip" to "X", "tipodd" to 3.1)).await()
        }
        MainActivity.isReady.value = true
        val vm = viewModel(room)
        // Waits for the first load to finish before loading archive_2025 explicitly.
        onMainLooper { withTimeout(5000) { vm.state.first { !it.isLoading } } }
        onMainLooper { loadArchive(vm, "archive_2025", false) }
        val loaded = vm.state.value
        assertEquals(listOf("b", "a"), loaded.matches.map { it.id })
        assertEquals(listOf(3.1, 1.85), loaded.matches.map { it.tipOdd })
        assertEquals(false, loaded.isEmpty)

        val restarted = viewModel(room)
        // loadArchive is never called on this model, yet it must show both matches in the same
        // order, with rst and the odds map intact.
        val shown = onMainLooper { withTimeout(5000) { restarted.state.first { it.matches.isNotEmpty() } } }
        assertEquals(listOf("b", "a"), shown.matches.map { it.id })
        assertEquals("2-1", shown.matches[1].rst)
        // Values in the odds map are read as Number and converted to Double, then compared with
        // zero tolerance.
        assertEquals(1.85, (shown.matches[1].fulltime1x2Result["home"] as Number).toDouble(), 0.0)
        // Closing the in-memory database discards its contents.
        room.close()
    }
}
