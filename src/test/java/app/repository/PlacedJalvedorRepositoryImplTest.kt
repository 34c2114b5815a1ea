/*
 * Saves a two-pick slip through PlacedJalvedorRepositoryImpl into an in-memory Room database. It
 * then checks that the slip comes back as the single pending betslip, with its accumulator totals
 * and a PENDING status on each pick, and that deleting it by id empties the pending list.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.domain.model.BetSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 16: a placed slip is stored in placed_betslips as pending, with its accumulator totals.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacedJalvedorRepositoryImplTest {
    @Test
    fun placedSlipIsPendingWithTotals() = runBlocking(Dispatchers.IO) {
        val room = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val placed = PlacedJalvedorRepositoryImpl(room.userDao())
        placed.savePlacedJalvedor("slip-1", listOf(
            BetSelection(id = "s1", matchId = "m1", selection = "1", odds = 2.0, stake = 10.0),
            BetSelection(id = "s2", matchId = "m2", selection = "X", odds = 1.5, stake = 5.0)))

        val slip = placed.getPendingBetslips().single()
        assertEquals("slip-1", slip.jalvedorId)
        // The expected values are worked out as follows: totalOdds is 2.0 × 1.5 = 3.0, totalStake
        // is 10 + 5 = 15, and potentialWinnings is 15 × 3.0 = 45.
        assertEquals(listOf(3.0, 15.0, 45.0), listOf(slip.totalOdds, slip.totalStake, slip.potentialWinnings))
        assertEquals(listOf("PENDING", "PENDING"), slip.selections.map { it.status })

        placed.deleteJalvedor("slip-1")
        assertEquals(emptyList<Any>(), placed.getPendingBetslips())
        // The in-memory database keeps nothing after close.
        room.close()
    }
}
