// Job 28: from the app's start, the subscription monitor signs a premium user out once the paid period has run out, and the app starts over at sign-in.
package app.match.sync

import android.content.Context
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.MisavoApplication
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.splash.SplashActivity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class SubscriptionExpiryTest {

    @Before
    fun paused() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun anExpiredPeriodSignsThePremiumUserOut() {
        val app = RuntimeEnvironment.getApplication() as MisavoApplication
        val monitor = app.subscriptionMonitor
        // 14 paid days that began 20 days ago
        UiDriver.signIn("expired-uid", premium = true) { db ->
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
            db.collection("mpesa_pending").document("ws_CO_expired").set(mapOf("uid" to "expired-uid",
                "userEmail" to "expired-uid@example.com", "validDays" to 14,
                "createdAt" to Timestamp(Date(System.currentTimeMillis() - 20L * 24 * 60 * 60 * 1000)))).await()
        }
        val main = UiDriver.openMain()
        assertTrue(UiDriver.turnUntil(10_000) { monitor.authManager.isPremium() })

        // The monitor's next round (its loop checks every few minutes) finds the period over.
        monitor.restartChecks()

        assertTrue(UiDriver.turnUntil(20_000) { main.get().isFinishing })
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(monitor.isSubscriptionExpired.value)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
