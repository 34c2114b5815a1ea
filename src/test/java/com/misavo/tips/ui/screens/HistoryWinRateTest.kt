// Job 18: the bet history's win rate follows the placed slips as they are settled, while the screen is open.
package com.misavo.tips.ui.screens

import android.content.Context
import android.content.Intent
import app.repository.PlacedJalvedorRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

/**
 * Runs under Robolectric. The history screen's win rate starts at 0% with two pending slips and
 * must reach 50% once one slip is marked WON and the other LOST, while the screen stays open.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryWinRateTest {
    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun winRateFollowsSettledSlips() {
        val app = RuntimeEnvironment.getApplication()
        // The same dao instance seeds the placed slips before launch and changes their status
        // afterwards.
        val slips = AppDatabase.getDatabase(app).userDao()
        UiDriver.signIn("rate-user", true) { db ->
            db.collection(UiDriver.today).document("mr").set(mapOf("match" to "Iota vs Zeta", "kickoffTime" to "${UiDriver.today} 23:59")).await()
            // Both slips are saved in the seeding block, before the screen opens, so the history
            // starts with two pending ones.
            val placed = PlacedJalvedorRepositoryImpl(slips)
            placed.savePlacedJalvedor("won-slip", listOf(BetSelection(id = "w", matchId = "mr", odds = 2.0)))
            placed.savePlacedJalvedor("lost-slip", listOf(BetSelection(id = "l", matchId = "mr", odds = 3.0)))
        }
        UiDriver.openMain(Intent(app, SplashActivity::class.java).putExtra("navigate_to", "history"))
        // `in` on the texts list checks exact element equality, so "0%" does not match "50%".
        assertTrue(UiDriver.turnUntil(20_000) { UiDriver.shows("PENDING (2)") && "0%" in UiDriver.texts() })

        // One slip won and one lost, as the settlement worker writes them
        runBlocking(Dispatchers.IO) {
            // Each row is copied with a status chosen by its jalvedorId: one WON out of two
            // settled slips gives 50%.
            slips.getAllBetslips().forEach { slips.updateJalvedor(it.copy(status = if (it.jalvedorId == "won-slip") "WON" else "LOST")) }
        }
        assertTrue(UiDriver.turnUntil(10_000) { "50%" in UiDriver.texts() })
    }
}
