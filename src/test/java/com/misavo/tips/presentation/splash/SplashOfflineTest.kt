// Job 2: a start without a network shows the offline dialog; Try Again goes on once the network is back.
package com.misavo.tips.presentation.splash

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class SplashOfflineTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun anOfflineStartShowsTheOfflineDialogAndTryAgainGoesOnOnline() {
        UiDriver.signIn("offline-uid", premium = true) {
            it.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
        }
        // The day's date can't be had, and Robolectric's network is neither validated nor answers the probe (pointed at this machine)
        runBlocking(Dispatchers.IO) { db.collection("zdate").document("zdate").set(mapOf("published" to true)).await() }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        UiDriver.expect("No internet connection detected.", 30_000)

        runBlocking(Dispatchers.IO) { db.collection("zdate").document("zdate").set(mapOf("updated" to UiDriver.today)).await() }
        UiDriver.online()
        UiDriver.click("🔄  Try Again")
        assertTrue(UiDriver.awaitMain() != null)
    }
}
