// Job 18: placed slips filtered by status (Room placed_betslips) and the saved bet history (prefs bet_history).
package com.misavo.tips.presentation.history

import android.app.Application
import androidx.room.Room
import app.match.sync.LastUsedBookingStore
import app.repository.BetHistoryRepository
import app.repository.PlacedJalvedorRepositoryImpl
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.di.RepositoryModule
import com.misavo.tips.domain.model.BetSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import providers.NamingUtilsFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BetHistoryViewModelTest {
    /**
     * Runs the block on Dispatchers.IO while this thread drains the main looper every 5 ms. It
     * returns the result or rethrows the block's failure.
     */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return work.getCompleted()
    }

    /**
     * Each call builds a new repository, so a read through one shows what an earlier one saved.
     * The cast narrows the provider's return type to the type whose methods the test calls.
     */
    private fun historyRepository(): BetHistoryRepository {
        val context = RuntimeEnvironment.getApplication()
        return RepositoryModule.provideBetHistoryRepository(NamingUtilsFactory.provide(context), LastUsedBookingStore(context)) as BetHistoryRepository
    }

    @Test
    fun placedSlipsFilterByStatus() {
        val room = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val placed = PlacedJalvedorRepositoryImpl(room.userDao())
        val vm = PlacedBetHistoryViewModel(placed, RepositoryModule.provideJalveDorRepository(room.oddsDao()))
        // Keeps a collector on filteredBets for the whole test, so the flow is observed while the
        // filter changes. It is cancelled before the database closes.
        val watching = CoroutineScope(Dispatchers.Main).launch { vm.filteredBets.collect {} }
        onMainLooper {
            placed.savePlacedJalvedor("slip-1", listOf(BetSelection(id = "a", matchId = "m1", odds = 2.0)))
            placed.savePlacedJalvedor("slip-2", listOf(BetSelection(id = "b", matchId = "m2", odds = 3.0)))
            val won = room.userDao().getAllBetslips().first { it.jalvedorId == "slip-2" }
            // slip-2 is marked WON by copying its row, while slip-1 keeps the status it was saved
            // with.
            room.userDao().updateJalvedor(won.copy(status = "WON"))
        }
        assertEquals(setOf("slip-1", "slip-2"), onMainLooper { withTimeout(5000) { vm.filteredBets.first { it.size == 2 } } }.map { it.jalvedorId }.toSet())
        vm.setFilter("WON")
        assertEquals(listOf("slip-2"), onMainLooper { withTimeout(5000) { vm.filteredBets.first { it.size == 1 } } }.map { it.jalvedorId })
        // countByStatus counts over every slip and not only the filtered ones: PENDING is 1 while
        // the filter is WON.
        assertEquals(1, vm.countByStatus("PENDING"))

        // The filter goes back to ALL before clearing, so the empty result shows an empty table
        // and not a filter that matches nothing.
        vm.setFilter("ALL")
        vm.clearHistory()
        assertEquals(emptyList<Any>(), onMainLooper { withTimeout(5000) { vm.filteredBets.first { it.isEmpty() } } })
        watching.cancel()
        room.close()
    }

    @Test
    fun savedHistoryShownAfterRestart() {
        // Both selections go in through one addBets call.
        historyRepository().addBets(listOf(
            BetSelection(matchId = "m1", match = "Alpha FC vs Beta FC", kickoffTime = "18:00", selectionType = "FULLTIME1X2RESULT", selection = "home", odds = 2.1),
            BetSelection(matchId = "m2", match = "Gamma vs Delta", kickoffTime = "20:00", selectionType = "BOTHTEAMSTOSCORE", selection = "yesGg", odds = 1.7)))

        val vm = BetHistoryViewModel(historyRepository())
        val state = onMainLooper { withTimeout(5000) { vm.betHistory.first { !it.isLoading } } }
        // A new repository and view model read the saved bets back in the order they were added.
        assertEquals(listOf("m1", "m2"), state.bets.map { it.matchId })
        assertEquals(listOf(2.1, 1.7), state.bets.map { it.odds })
        // One call is one slip: both selections share the slip id before the first "_".
        assertEquals(1, state.bets.map { it.selectionId.substringBefore("_") }.distinct().size)
    }

    @Test
    fun historyKeepsTheNewestTwentySlips() {
        val repository = historyRepository()
        // Adds 22 single-selection slips, m0 to m21, one call each. The 2 ms pause keeps
        // consecutive slips from sharing a millisecond.
        repeat(22) { i -> repository.addBets(listOf(BetSelection(matchId = "m$i", odds = 1.5))) ; Thread.sleep(2) }
        // Reads through a new repository, and the cast to BetSelectionHistory gives access to
        // matchId.
        val kept = historyRepository().bets.map { (it as app.betting.BetSelectionHistory).matchId }
        // Only 20 are kept: m0 and m1 drop out, and m2 through m21 remain, oldest first.
        assertEquals((2 until 22).map { "m$it" }, kept)
    }
}
