// Job 5: from the app's start, with config/sms.send "yes", paying opens the phone verification dialog, whose SMS code links the number that the M-Pesa prompt then pays from.
package com.misavo.tips.ui.screens

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import stubs.backend.BackendServer
import stubs.billing.MpesaBilling

/**
 * The payment flow with config/sms.send set to "yes": the number must pass SMS verification and be
 * linked to the account before the M-Pesa prompt appears.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPhoneVerificationTest {
    /**
     * The default FirebaseAuth instance the app also uses, so the test reads the sent code and the
     * linked phone from it directly.
     */
    private val auth = FirebaseAuth.getInstance()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        auth.signOut()
        UiDriver.online()
        backend = BackendServer.start()
        backend.geo = BackendServer.Geo("Kenya", "KE", "Nairobi", "Nairobi", "KES")
        backend.fxRates["KES"] = 129.0
        // No pendingPolls is set here, as this test ends at the prompt and never waits on a push.
        MpesaBilling.reset()
        MpesaBilling.install()
    }

    @After
    fun tearDown() {
        auth.signOut()
        backend.stop()
    }

    @Test
    fun payingVerifiesAndLinksThePhoneFirst() {
        UiDriver.signIn("sms-uid", premium = false) { db ->
            db.collection("cash").document("money").set(backend.configFields() +
                mapOf("unit" to 20.0, "unita" to 200.0, "unitb" to 20.0, "days" to 30L, "mpesa" to "yes")).await()
            // The flag that puts the phone verification dialog before the M-Pesa prompt.
            db.collection("config").document("sms").set(mapOf("send" to "yes")).await()
            val match = mapOf("match" to "Roma vs Lazio", "matchdate" to UiDriver.today, "kickofftime" to "20:45")
            db.collection(UiDriver.today).document("s1").set(match).await()
            db.collection(UiDriver.today).document("s1").collection("misavo").document("s1").set(match).await()
        }
        UiDriver.openMain()
        UiDriver.expect("Bet History", 10_000)
        UiDriver.click("Bet History")
        UiDriver.expect("PAY WITH M-PESA", 20_000)
        UiDriver.click("PAY WITH M-PESA")

        UiDriver.expect("Phone Verification")
        // Typed without a country code; the code is then sent to +254712345678, with the prefix
        // added.
        UiDriver.type("712345678")
        UiDriver.click("Send Code")
        assertTrue(UiDriver.turnUntil(3_000) { auth.getSentSmsCode("+254712345678") != null })
        UiDriver.expect("Verify", 3_000)
        // index 1 is the second text field, the code field beneath the phone field.
        UiDriver.type(auth.getSentSmsCode("+254712345678")!!, index = 1)
        UiDriver.click("Verify")

        // The number is linked to the account, and the M-Pesa prompt pays from it
        UiDriver.expect("Paying from 254712345678", 10_000)
        assertEquals("+254712345678", auth.currentUser?.phoneNumber)
    }
}
