// Job 5's rules: the SMS callbacks' states and failure messages, and config/sms.send (the dialog itself: SubscriptionPhoneVerificationTest).
package com.misavo.tips.ui.components

import androidx.compose.runtime.mutableStateOf
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import com.misavo.tips.ui.screens.fetchSmsConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {
    private val auth = FirebaseAuth.getInstance()

    @Before
    fun signedInUser() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // nanoTime makes each test's account, uid and email distinct from those added by other
        // tests.
        val id = System.nanoTime().toString()
        auth.addAccount("phone-$id", "phone-uid-$id", "p$id@example.com", "Phone User")
        runBlocking(Dispatchers.IO) { auth.signInWithCredential(GoogleAuthProvider.getCredential("phone-$id", null)).await() }
    }

    @Test
    fun callbacksKeepTheCodeStateAndNameTheFailure() {
        // sending starts true and must end false; codeSent starts false and must turn true.
        val sending = mutableStateOf(true); val codeSent = mutableStateOf(false)
        // error starts as "old" so that assertNull below proves onCodeSent cleared it.
        val error = mutableStateOf<String?>("old"); val verificationId = mutableStateOf<String?>(null)
        // Starts at 0, so reading 120 proves onCodeSent set it; it does not follow the 60 s
        // timeout.
        val countdown = mutableStateOf(0)
        // The positional states are shared with the assertions below: codeSent, sending, error,
        // verificationId and countdown are the ones checked.
        val callbacks = PhoneAuthCallbacks(
            object : functions.Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = null },
            mutableStateOf(false), codeSent, mutableStateOf("722000111"), sending, error,
            verificationId, mutableStateOf<PhoneAuthProvider.ForceResendingToken?>(null), countdown
        )
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(auth).setPhoneNumber("+254722000111").setTimeout(60L, TimeUnit.SECONDS)
                .setCallbacks(callbacks).build()
        )
        // Waits up to 2 s for onCodeSent to run on the main looper.
        assertTrue(UiDriver.turnUntil(2_000) { codeSent.value })
        assertFalse(sending.value)
        assertTrue(verificationId.value != null)
        assertEquals(120, countdown.value)
        assertNull(error.value)

        // The first matching word picks the message: "invalid" and "quota" by case, the others in any case.
        val messages = mapOf(
            "invalid network" to "Invalid phone number format",
            "quota exceeded" to "Too many attempts. Please try again later",
            "A NETWORK error" to "Network error. Please check your connection and try again.",
            "too_many_requests" to "Too many attempts. Please wait a few minutes and try again.",
            "Invalid" to "Verification failed. Please check your number and try again",
        )
        for ((raw, shown) in messages) {
            // Set to true before each failure, so assertFalse proves that onVerificationFailed
            // reset it.
            sending.value = true
            callbacks.onVerificationFailed(FirebaseException(raw))
            assertFalse(sending.value)
            assertEquals(shown, error.value)
        }
    }

    @Test
    fun smsOptionFollowsConfigSmsSend() {
        val doc = FirebaseFirestore.getInstance().collection("config").document("sms")
        val enabled = mutableStateOf(false); val loaded = mutableStateOf(false)
        // Writes "send", or no field when [send] is null, clears loaded and runs fetchSmsConfig to
        // its end inside runBlocking.
        fun fetch(send: Any?) = runBlocking {
            doc.set(if (send == null) emptyMap<String, Any>() else mapOf("send" to send)).await()
            loaded.value = false
            fetchSmsConfig(mutableStateOf(true), mutableStateOf("x"), mutableStateOf(true), enabled, loaded)
        }
        // "YES" enables SMS, so the comparison ignores case; "no" and a missing field both disable
        // it, and loaded is set in every case.
        fetch("YES"); assertTrue(enabled.value && loaded.value)
        fetch("no"); assertFalse(enabled.value); assertTrue(loaded.value)
        fetch(null); assertFalse(enabled.value); assertTrue(loaded.value)
    }
}
