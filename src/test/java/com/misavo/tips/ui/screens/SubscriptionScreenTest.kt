// Job 26: from the app's start, the "Bet History" tab shows a free user the plan, its features and price, and where M-Pesa is not offered leads to contact us.
package com.misavo.tips.ui.screens

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import com.misavo.tips.common.core.Constants
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import stubs.backend.BackendServer

/** The backend stand-in placing the user in Uganda (UGX); [openBetHistoryTab] signs a user in and opens the tab. */
@RunWith(RobolectricTestRunner::class)
abstract class BetHistoryTabFixture {
    protected lateinit var backend: BackendServer

    @Before
    fun start() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        backend = BackendServer.start()
        Constants.BACKEND_URL = backend.baseUrl
        backend.geo = BackendServer.Geo("Uganda", "UG", "Kampala", "Central", "UGX")
        backend.fxRates["UGX"] = 3700.0
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    protected fun openBetHistoryTab(uid: String, premium: Boolean) {
        signInWithPlan(uid, premium)
        UiDriver.openMain()
        UiDriver.expect("Bet History", 20_000)
        UiDriver.click("Bet History")
    }

    /** Signs [uid] in, with the plan's settings and one of today's matches in Firestore. */
    protected fun signInWithPlan(uid: String, premium: Boolean) {
        UiDriver.signIn(uid, premium) { db ->
            db.collection("cash").document("money").set(backend.configFields() +
                mapOf("unit" to 20.0, "unitb" to 20.0, "days" to 30L, "mpesa" to "yes")).await()
            val match = mapOf("match" to "Roma vs Lazio", "matchdate" to UiDriver.today, "kickofftime" to "20:45")
            db.collection(UiDriver.today).document("s1").set(match).await()
            db.collection(UiDriver.today).document("s1").collection("misavo").document("s1").set(match).await()
        }
    }
}

class SubscriptionScreenTest : BetHistoryTabFixture() {
    @Test
    fun aFreeUserOutsideKenyaSeesThePlanAndIsLedToContactUs() {
        openBetHistoryTab("plan-uid", premium = false)
        UiDriver.expect("CONTACT US", 30_000)
        // The features, the billing cycle and the plan card with its price in the local currency
        UiDriver.expect("Expert Analysis")
        UiDriver.expect("BILLING CYCLE")
        UiDriver.expect("Monthly")
        UiDriver.expect("UGX")
        assertFalse(UiDriver.shows("PAY WITH M-PESA"))
        UiDriver.click("CONTACT US")
        assertTrue(UiDriver.turnUntil(20_000) { UiDriver.describes("Send") })
    }
}
