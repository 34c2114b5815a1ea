// Job 17: from the app's start, generating booking codes stops at the user's daily quota (zgene/{uid}/entry/booking_codes).
// (A class of its own: a second screen test in one JVM does not get its clicks through.)
package com.misavo.tips.ui.screens

import android.content.Context
import app.repository.JalveDorRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.domain.model.BetSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookingCodeQuotaTest {
    private val today = UiDriver.today
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun close() {
        main?.pause()?.stop()?.destroy()
        FirebaseAuth.getInstance().signOut()
    }

    /** A premium user with one match of the day (still to come), on the bet slip tab. */
    private fun openSlip(uid: String, fill: suspend (FirebaseFirestore) -> Unit) {
        UiDriver.signIn(uid, true) { db ->
            db.collection(today).document("mk").set(mapOf("match" to "Kappa vs Lambda", "kickoffTime" to "$today 23:59")).await()
            db.collection("config").document("server_time").set(mapOf("inplay" to "00:01")).await()
            fill(db)
        }
        main = UiDriver.openMain()
        UiDriver.expect("Bet Slip", 15_000)
        UiDriver.click("Bet Slip")
        UiDriver.expect("LOAD CODE", 15_000)
    }

    @Test
    fun generatingStopsAtTheDailyQuota() {
        val db = FirebaseFirestore.getInstance()
        val quota = db.collection("zgene").document("quota-user").collection("entry").document("booking_codes")
        openSlip("quota-user") { quota.set(mapOf("entry" to 1L, "current_collection" to today, "generated_count" to 0L)).await() }
        runBlocking(Dispatchers.IO) {
            JalveDorRepositoryImpl(AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).oddsDao()).addSelection(BetSelection(id = "q1",
                matchId = "mk", match = "Kappa vs Lambda", kickoffTime = "$today 23:59", selectionType = "FULLTIME1X2RESULT", selection = "home", odds = 1.8))
        }
        UiDriver.expect("FULLTIME1X2RESULT - home", 10_000)
        fun codes() = runBlocking(Dispatchers.IO) { db.collection("zbooking").document(today).collection("codes").get().await().documents }
        fun count() = runBlocking(Dispatchers.IO) { quota.get().await().getLong("generated_count") }

        // The first code of the day is made, uploaded and counted
        UiDriver.click("GENERATE CODE")
        UiDriver.expect("Generate Booking Code")
        UiDriver.click("Generate")
        assertTrue(UiDriver.turnUntil(15_000) { count() == 1L && !UiDriver.shows("Generate Booking Code") })
        assertEquals(listOf("quota-user"), codes().map { it.getString("userId") })

        // The second one meets the limit: no code, no count
        UiDriver.click("GENERATE CODE")
        UiDriver.expect("Generate Booking Code")
        UiDriver.click("Generate")
        UiDriver.expect("Daily Limit Reached", 10_000)
        assertTrue(UiDriver.shows("You can only generate 1 booking code per day."))
        assertEquals(1, codes().size)
        assertEquals(1L, count())
    }
}
