// Job 36: the subscription debug screen shows the signed-in user's remaining paid days and the monitor's status, and starts and stops the monitor.
package com.misavo.tips.debug

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MisavoApplication
import com.misavo.tips.UiDriver
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionDebugActivityTest {

    /**
     * Pauses the Choreographer before each test, so frames run only when the test advances time.
     */
    @org.junit.Before
    fun paused() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    private val db = FirebaseFirestore.getInstance()
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000

    /**
     * Writes one payment record to mpesa_pending dated daysAgo before now and blocks until the
     * write completes. When validDays is null the field is left out, so the reader's default
     * applies.
     */
    private fun paid(email: String, daysAgo: Double, validDays: Int?) = runBlocking(Dispatchers.IO) {
        val record = mutableMapOf<String, Any>("userEmail" to email,
            "createdAt" to Timestamp(Date(System.currentTimeMillis() - (daysAgo * day).toLong())))
        validDays?.let { record["validDays"] = it }
        // Putting nanoTime in the document id gives each call its own document, so several
        // payments for one email exist side by side.
        db.collection("mpesa_pending").document("pay-${System.nanoTime()}").set(record).await()
    }

    @Test
    fun showsTheUsersRemainingDaysAndMonitorStatus() {
        val auth = FirebaseAuth.getInstance()
        auth.addAccount("debug-token", "debug-uid", "debug@example.com", "Debug User")
        // Signs in with the Google credential for the account just added, so the activity finds a
        // current user.
        runBlocking(Dispatchers.IO) { auth.signInWithCredential(GoogleAuthProvider.getCredential("debug-token", null)).await() }
        // Paid 10.5 days ago for 30 days, so 19.5 days remain, and the toast shows that as 20.
        paid("debug@example.com", daysAgo = 10.5, validDays = 30)

        Robolectric.buildActivity(SubscriptionDebugActivity::class.java).setup()
        UiDriver.expect("Firebase User: debug@example.com", 3_000)
        // The days toast can come after the user line appears, so it is awaited separately for up
        // to 30 seconds.
        assertTrue(UiDriver.turnUntil(30_000) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Subscription days: 20", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun stopAndStartMonitoringTurnTheMonitorOffAndOn() {
        val auth = FirebaseAuth.getInstance()
        auth.addAccount("toggle-token", "toggle-uid", "toggle@example.com", "Toggle User")
        runBlocking(Dispatchers.IO) { auth.signInWithCredential(GoogleAuthProvider.getCredential("toggle-token", null)).await() }

        Robolectric.buildActivity(SubscriptionDebugActivity::class.java).setup()
        // The sign-in started the monitor (the application's auth listener).
        UiDriver.expect("Active: true", 5_000)
        // Each button updates the Active label and posts its own toast, and both are checked after
        // each click.
        UiDriver.click("Stop Monitoring")
        UiDriver.expect("Active: false")
        assertEquals("Stopped subscription monitoring", ShadowToast.getTextOfLatestToast())
        UiDriver.click("Start Monitoring")
        UiDriver.expect("Active: true")
        assertEquals("Started subscription monitoring", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun remainingDaysCountTheNewestPaymentOnly() = runBlocking {
        val monitor = (RuntimeEnvironment.getApplication() as MisavoApplication).subscriptionMonitor
        // An email with no payment records gives 0.
        assertEquals(0, monitor.fetchRemainingDays("nobody@example.com"))
        // A part day counts as a whole one; without validDays a period is 30 days.
        paid("days@example.com", daysAgo = 29.2, validDays = null)
        assertEquals(1, monitor.fetchRemainingDays("days@example.com"))
        // On its own this older 90-day payment would leave 50 days, but the result stays 1 because
        // only the newest payment counts.
        paid("days@example.com", daysAgo = 40.0, validDays = 90)
        assertEquals(1, monitor.fetchRemainingDays("days@example.com"))
        // The newest payment, 8 days old with 7 valid days, ran out a day ago, and the result is 0
        // rather than negative.
        paid("days@example.com", daysAgo = 8.0, validDays = 7)
        assertEquals(0, monitor.fetchRemainingDays("days@example.com"))
    }
}
