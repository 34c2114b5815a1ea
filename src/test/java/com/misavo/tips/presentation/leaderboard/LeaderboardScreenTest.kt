// Job 20: from the app's start, the leaderboard lists the zdashboard users in their order, and a follow survives a restart of the screen.
package com.misavo.tips.presentation.leaderboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

/**
 * Drives the leaderboard screen from a deep link against seeded zdashboard rows, then rebuilds the
 * activity to check that a follow is read back.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardScreenTest {

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // With the choreographer paused, frame callbacks wait until the clock is advanced rather
        // than running at once.
        ShadowChoreographer.setPaused(true)
        // Clears any user that a previous test in the same process left signed in, so signIn below
        // starts with no account.
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun usersListedInOrderAndAFollowSurvivesARestart() {
        UiDriver.signIn("board-uid", true) { db ->
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
            val board = db.collection("zdashboard")
            board.document("a").set(mapOf("user" to "alice", "won_percent" to "55.5", "total_predictions" to 20L)).await()
            board.document("b").set(mapOf("user" to "bob", "won_percent" to "72.0", "total_predictions" to 30L)).await()
            board.document("c").set(mapOf("user" to "carol", "won_percent" to "40.0", "total_predictions" to 10L)).await()
            // Dave has no total_predictions. The other three sort the same by tips (30, 20, 10) as
            // by won_percent (72.0, 55.5, 40.0), so the expected order holds under either key.
            board.document("d").set(mapOf("user" to "dave", "won_percent" to "9.5")).await()
        }
        val main = UiDriver.openMain(Intent(Intent.ACTION_VIEW, Uri.parse("misavo://leaderboard")))

        // The top three rows show their tips, the rest their rank and name
        val order = listOf("Tips: 30", "Tips: 20", "Tips: 10", "#4", "dave")
        // Dave is the last row in the expected order, so seeing his name means the whole list has
        // arrived.
        assertTrue(UiDriver.turnUntil(30_000) { "dave" in UiDriver.texts() })
        // Filtering keeps screen order but drops unrelated texts, so this checks relative order
        // only. For example, "Tips: 20" shown above "Tips: 30" would fail.
        assertEquals(order, UiDriver.texts().filter { it in order })

        UiDriver.click("dave")
        assertTrue(UiDriver.turnUntil(5_000) { "🔔 Notifications ON" in UiDriver.texts() })

        // A new screen reads the follow back
        main.pause().stop().destroy()
        // A fresh activity built from the same intent reopens the leaderboard link, so the ON
        // label can only come from stored state, not from the destroyed screen.
        Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        assertTrue(UiDriver.turnUntil(30_000) { "dave" in UiDriver.texts() })
        assertTrue("🔔 Notifications ON" in UiDriver.texts())
    }
}
