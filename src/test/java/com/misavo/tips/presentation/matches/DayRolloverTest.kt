// Job 32: from the app's start, a new day in zdate/zdate while the app runs shows the notice, then that day's matches.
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

@RunWith(RobolectricTestRunner::class)
class DayRolloverTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun aNewDayShowsTheNoticeAndThenItsMatches() {
        val db = FirebaseFirestore.getInstance()
        runBlocking(Dispatchers.IO) { db.document("config/server_time").set(mapOf("current_collection" to UiDriver.today)).await() }
        MatchDay.open("misavo://all-events", "Alpha vs Beta")

        runBlocking(Dispatchers.IO) {
            db.document("2099-01-01/new1").set(MatchDay.match("Omega vs Sigma", "upcoming", "09:00") + ("matchDate" to "2099-01-01")).await()
            db.document("zdate/zdate").set(mapOf("updated" to "2099-01-01")).await()
        }
        UiDriver.expect("A new day's matches are available")
        UiDriver.expect("Omega vs Sigma", 20_000)
        MatchDay.showsOnly("Omega vs Sigma", "Alpha vs Beta", "Loading your data...")

        // Once the server's collection is the new day too, the notice goes.
        runBlocking(Dispatchers.IO) { db.document("config/server_time").set(mapOf("current_collection" to "2099-01-01")).await() }
        MatchDay.showsOnly("Omega vs Sigma", "A new day's matches are available")
    }
}
