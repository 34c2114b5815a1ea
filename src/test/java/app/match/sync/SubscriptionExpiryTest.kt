// Job 28: the application's auth listener starts the subscription monitor, which logs a premium user out once the paid period has run out.
package app.match.sync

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
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubscriptionExpiryTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun anExpiredPeriodLogsThePremiumUserOut() {
        val monitor = (RuntimeEnvironment.getApplication() as MisavoApplication).subscriptionMonitor
        val auth = FirebaseAuth.getInstance()
        val credential = GoogleAuthProvider.getCredential("expired-token", null)
        runBlocking(Dispatchers.IO) {
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document("expired-uid").set(mapOf("isPremium" to true, "email" to "expired@example.com")).await()
            // 30 paid days that began 31 days ago
            db.collection("mpesa_pending").document("ws_CO_expired").set(mapOf("uid" to "expired-uid",
                "userEmail" to "expired@example.com", "validDays" to 30,
                "createdAt" to Timestamp(Date(System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000)))).await()
            auth.addAccount("expired-token", "expired-uid", "expired@example.com", "Expired User")
            auth.signInWithCredential(credential).await()
        }
        assertTrue(UiDriver.turnUntil(5_000) { monitor.authManager.isPremium() })
        // A sign-in once the premium flag is known: the listener's check finds the period over
        runBlocking(Dispatchers.IO) { auth.signInWithCredential(credential).await() }
        assertTrue(UiDriver.turnUntil(10_000) { monitor.isSubscriptionExpired.value })
    }
}
