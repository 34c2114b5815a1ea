// Job 37: from the app's start, a match written to today's collection while the app runs appears in the all-events list.
package com.misavo.tips.presentation.matches

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so the whole day's list is laid out.
@Config(qualifiers = "w400dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun aMatchWrittenWhileTheAppRunsAppearsInTheList() {
        MatchDay.open("misavo://all-events", "Alpha vs Beta")
        // For its first 10 s (wall clock) the listener serves what Room already holds.
        val fastPathOver = System.currentTimeMillis() + 15_000
        UiDriver.turnUntil(60_000) { System.currentTimeMillis() > fastPathOver }
        runBlocking(Dispatchers.IO) {
            FirebaseFirestore.getInstance().document("${UiDriver.today}/ne1").set(MatchDay.match("Kappa vs Lambda", "upcoming", "08:00")).await()
        }
        UiDriver.expect("Kappa vs Lambda", 20_000)
    }
}
