// Job 40: from the app's start, a Google sign-in and the screens a user visits log their events.
package com.misavo.tips.common.utils

import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowServiceManager
import stubs.signin.GoogleAccounts

@RunWith(RobolectricTestRunner::class)
class ScreenAnalyticsTest {

    @Before
    fun setUp() {
        // Marks the platform credential service as unavailable for the run, so the Google account
        // comes from GoogleAccounts.choose below and not from a system credential lookup.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // With the Choreographer paused, frame callbacks wait until the test advances time instead
        // of running as soon as they are posted.
        ShadowChoreographer.setPaused(true)
        // FirebaseAuth is a process-wide instance, so each test starts signed out explicitly.
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() {
        // Clearing the chosen account and signing out keeps later tests in the same JVM from
        // inheriting this user.
        GoogleAccounts.clear()
        FirebaseAuth.getInstance().signOut()
    }

    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /**
     * The regex needs a comma or closing brace right after the name, so the name must match
     * exactly: "Main" would not match a screen_name of "Main Menu".
     */
    private fun viewed(screen: String) = events().any { it.startsWith("event screen_view") && Regex("screen_name=$screen[,}]") in it }

    @Test
    fun signInAndVisitedScreensAreLogged() {
        // Signed out, with a Google account on the device: the splash signs it in
        runBlocking(Dispatchers.IO) {
            // The seed covers what the sign-in and main screen read: the account, a premium user
            // document, zdate/zdate marked as today, and one match in today's collection.
            FirebaseAuth.getInstance().addAccount("seen-token", "seen-uid", "seen@example.com", "Seen User")
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document("seen-uid").set(mapOf("isPremium" to true, "email" to "seen@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to UiDriver.today)).await()
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
        }
        GoogleAccounts.choose("seen-token", "seen@example.com", "Seen User")
        val main = UiDriver.openMain()
        // The google login event must already be logged when openMain returns.
        assertTrue(events().toString(), events().any { it.startsWith("event login") && "method=google" in it })
        // The Main screen_view can come later, so it is polled for up to 10 seconds.
        assertTrue(events().toString(), UiDriver.turnUntil(10_000) { viewed("Main") })

        // Each pair maps a tab label to the screen_name it logs, and the two can differ: "Free
        // Tips" logs as "Tips".
        for ((tab, screen) in listOf("Archive" to "Archive", "Bet Slip" to "Bet Slip", "Free Tips" to "Tips")) {
            assertTrue(UiDriver.turnUntil(10_000) { tab in UiDriver.texts() })
            UiDriver.click(tab)
            assertTrue("$screen: ${events()}", UiDriver.turnUntil(10_000) { viewed(screen) })
        }
        // Leaving Archive for Bet Slip must log a navigation event whose from_screen is the
        // lower-case "archive".
        assertTrue(events().toString(), events().any { it.startsWith("event navigation") && "from_screen=archive" in it })

        // The leaderboard, as its notification opens it
        main.newIntent(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navigate_to", "leaderboard"))
        // The intent reaches the running activity through newIntent, and the leaderboard gets 15
        // seconds to log its view.
        assertTrue(events().toString(), UiDriver.turnUntil(15_000) { viewed("Leaderboard") })
        // Tearing the activity down stops its work from running on into the next test.
        main.pause().stop().destroy()
    }
}
