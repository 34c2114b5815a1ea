// Job 1: a user who signs in while the app runs, after another signed out, is seen at once, gets the backend heartbeat and the booking-code monitor.
package com.misavo.tips

import app.leaderboard.LeaderboardPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.core.Constants
import com.misavo.tips.service.AppWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class LaterSignInTest {
    private lateinit var backend: BackendServer
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        AppWork.useTestWorkManager()
        backend = BackendServer.start()
        Constants.BACKEND_URL = backend.baseUrl
        runBlocking(Dispatchers.IO) {
            db.collection("zdate").document("zdate").set(mapOf("updated" to UiDriver.today)).await()
            listOf("first-uid", "later-uid").forEach { db.collection("users").document(it).set(mapOf("email" to "$it@example.com")).await() }
        }
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    private fun lastSeen(uid: String) = runBlocking(Dispatchers.IO) { db.collection("users").document(uid).get().await().getTimestamp("lastSeen") }

    @Test
    fun aUserWhoSignsInLaterIsSeenAtOnceWithHeartbeatAndBookingAlerts() {
        AppWork.signIn("first-uid")
        assertTrue(AppWork.turnUntil(6_000) { lastSeen("first-uid") != null })
        FirebaseAuth.getInstance().signOut()
        // The first user's backend heartbeat ends at its next 20 s round, finding nobody signed in
        AppWork.turnUntil(22_000) { false }
        runBlocking { LeaderboardPreferences(AppWork.app).followUsers(arrayListOf("tipster-uid")) { _, _, _ -> } }

        AppWork.signIn("later-uid")
        // Marked seen now, not at the presence loop's next 2-minute round
        assertTrue(AppWork.turnUntil(6_000) { lastSeen("later-uid") != null })
        assertTrue(AppWork.turnUntil(6_000) { AppWork.unique("booking_code_monitor").isNotEmpty() })
        assertTrue(AppWork.turnUntil(30_000) { backend.lastSeen("later-uid") != null })
    }
}
