/*
 * Checks what constructing CanceledTransactionTracker for a cancelled M-Pesa push records in
 * Firestore under guessers/{email}, where the email is read from misavo_prefs. The test body runs
 * on an IO coroutine while the calling thread keeps idling the main looper, so that the tracker's
 * main-thread listeners can finish. Four cancels leave nextActive unset. The fifth sets it to the
 * server time from config/serverTime plus 600.
 */
package com.misavo.tips.ui.screens

import android.app.Application
import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.viewmodel.MpesaEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// Job 27's abuse limiter: cancelled pushes count per email; from the fifth, a cooldown is set.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanceledTransactionTrackerTest {

    // The tracker's Firestore listeners run on the main thread, as on a phone: keep it turning.
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        // Polls every 5 ms; the loop ends once the work completes, whether it returned or threw.
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        // getCompleted rethrows the block's exception, so a failed assertion inside the block
        // fails the test.
        return work.getCompleted()
    }

    @Test
    fun fifthCancelStartsTheCooldown() = onMainLooper {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE).edit()
            .putString("user_email", "limit@example.com").commit()
        val db = FirebaseFirestore.getInstance()
        db.collection("config").document("serverTime").set(mapOf("updated_at" to 1000L)).await()
        val guesser = db.collection("guessers").document("limit@example.com")

        repeat(4) { CanceledTransactionTracker(null, context, MpesaEvent.Canceled(phoneNumber = "254712345678")) }
        val four = guesser.get().await()
        assertEquals(4L, four.getLong("numberOfTrials"))
        assertNull(four.get("nextActive"))

        CanceledTransactionTracker(null, context, MpesaEvent.Canceled(phoneNumber = "254700000001"))
        val five = guesser.get().await()
        assertEquals(5L, five.getLong("numberOfTrials"))
        // 1000 is the updated_at written above, so 1000 + 600 = 1600.
        assertEquals(1000L + 600L, five.getLong("nextActive"))
        // Four cancels from the same number and one from a new number leave just two entries, so a
        // repeated number is stored once.
        assertEquals(listOf("254700000001", "254712345678"), five.get("phoneNumbers"))
    }
}
