// Jobs 16, 18: from the app's start a user adds a match's pick to the bet slip, places it and finds it in the bet history
// and in the saved history (prefs bet_history).
package com.misavo.tips.ui.screens

import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import com.misavo.tips.presentation.history.BetHistoryViewModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BetSlipFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val today = UiDriver.today

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun matchPickIsPlacedFromTheSlipAndShownInHistory() {
        UiDriver.signIn("slip-user", true) { db ->
            db.collection(today).document("m16").set(mapOf("match" to "Alpha FC vs Beta FC", "competition" to "Premier League",
                "country" to "England", "matchDate" to today, "kickoffTime" to "$today 23:59", "status" to "upcoming",
                "fulltime1x2result" to mapOf("home" to 1.7, "draw" to 3.6, "away" to 4.8))).await()
            // The server clock the placement checks kick-offs against: the match is still to come.
            db.collection("config").document("server_time").set(mapOf("inplay" to "00:01")).await()
        }
        val main = UiDriver.openMain()

        // The day's match card: its home odds go into the slip.
        assertTrue(UiDriver.turnUntil(15_000) { UiDriver.shows("1.70") })
        UiDriver.click("1.70")
        assertTrue(UiDriver.turnUntil(5_000) { UiDriver.shows("In slip: home") })

        // The bet slip tab lists the pick; Place Bet places it and empties the slip.
        UiDriver.click("Bet Slip")
        assertTrue(UiDriver.turnUntil(15_000) { UiDriver.shows("Place Bet") && UiDriver.shows("FULLTIME1X2RESULT - home") })
        UiDriver.click("Place Bet")
        assertTrue(UiDriver.turnUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Bet Placed Successfully!" })
        assertTrue(UiDriver.turnUntil(5_000) { UiDriver.shows("YOUR SLIP IS EMPTY") })
        val saved = ViewModelProvider(main.get())[BetHistoryViewModel::class.java].betHistory
        assertTrue(UiDriver.turnUntil(5_000) { !saved.value.isLoading })
        assertEquals(listOf("m16" to 1.7), saved.value.bets.map { it.matchId to it.odds })

        // The history, as the win notification opens it, shows the placed slip.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("navigate_to", "history"))
        assertTrue(UiDriver.turnUntil(15_000) { UiDriver.shows("PENDING (1)") && UiDriver.shows("Odds 1.70") })
    }
}
