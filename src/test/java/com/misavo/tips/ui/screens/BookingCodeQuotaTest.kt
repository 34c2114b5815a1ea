// Job 17: from the app's start, generating booking codes stops at the user's daily quota (zgene/{uid}/entry/booking_codes).
// (A class of its own: a second screen test in one JVM does not get its clicks through.)
package com.misavo.tips.ui.screens

import app.repository.JalveDorRepositoryImpl
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.domain.model.BetSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class BookingCodeQuotaTest : BetSlipFixture() {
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
