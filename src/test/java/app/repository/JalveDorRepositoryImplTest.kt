/*
 * Tests JalveDorRepositoryImpl on the Room database that AppDatabase.getDatabase builds, starting
 * fresh for each test. The bet slip holds one pick per match. Adding a different selection for a
 * held match replaces it, while adding the same pick again removes it. A slip that already holds
 * 20 matches rejects a new match but still lets a held match change its selection.
 */
package app.repository

import android.app.Application
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.domain.model.BetSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 16: the bet slip keeps one pick per match in Room's jalvedor_selections.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JalveDorRepositoryImplTest {
    private lateinit var repo: JalveDorRepositoryImpl

    @Before
    fun openDatabase() {
        // INSTANCE is cleared before getDatabase, so each test gets a database built anew rather
        // than one holding the previous test's picks.
        AppDatabase.INSTANCE = null
        repo = JalveDorRepositoryImpl(AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).oddsDao())
    }

    private fun pick(match: Int, selection: String = "1") =
        BetSelection(id = "", matchId = "m$match", match = "Home $match - Away $match", selectionType = "1X2", selection = selection, odds = 2.0)

    @Test
    fun slipKeepsOnePickPerMatch() = runBlocking(Dispatchers.IO) {
        repo.addSelection(pick(1))
        repo.addSelection(pick(2))
        // m1 already holds "1", so "X" replaces it; the slip still has two entries, m1 to X and m2
        // to 1.
        repo.addSelection(pick(1, "X"))
        assertEquals(mapOf("m1" to "X", "m2" to "1"), repo.observeSelections().first().associate { it.matchId to it.selection })

        // Adding m2's identical pick again takes it off the slip and returns an empty string,
        // which leaves only m1.
        assertEquals("", repo.addSelection(pick(2)))
        assertEquals(listOf("m1"), repo.observeSelections().first().map { it.matchId })
    }

    @Test
    fun fullSlipRefusesNewMatchButSwapsHeldPick() = runBlocking(Dispatchers.IO) {
        for (m in 1..20) repo.addSelection(pick(m))
        // assertThrows takes a plain lambda, so the suspending call needs its own runBlocking.
        assertThrows(IllegalStateException::class.java) { runBlocking { repo.addSelection(pick(21)) } }

        // m5 is already on the full slip, so the swap succeeds and the size stays at 20.
        repo.addSelection(pick(5, "2"))
        val slip = repo.observeSelections().first()
        assertEquals(20, slip.size)
        assertEquals("2", slip.single { it.matchId == "m5" }.selection)
    }
}
