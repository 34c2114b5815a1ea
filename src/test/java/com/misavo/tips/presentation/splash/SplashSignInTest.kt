// Job 3: signed out, with no Google account chosen, the splash leaves its sign-in screen, whose button signs in.
package com.misavo.tips.presentation.splash

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import stubs.signin.GoogleAccounts

@RunWith(RobolectricTestRunner::class)
class SplashSignInTest {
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
        GoogleAccounts.clear()
    }

    @Test
    fun noAccountLeavesTheSignInButtonWhichSignsInOnceOneIsChosen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The picker finds no account, seven times over, then the screen offers sign-in again
        UiDriver.expect("This may take a moment...", 10_000)
        UiDriver.expect("Sign in to proceed", 120_000)
        UiDriver.expect("Sign in with Google", 1_000)

        FirebaseAuth.getInstance().addAccount("splash-token", "splash-uid", "splash@example.com", "Splash User")
        GoogleAccounts.choose("splash-token", "splash@example.com", "Splash User")
        runBlocking(Dispatchers.IO) {
            db.collection("users").document("splash-uid").set(mapOf("isPremium" to true, "email" to "splash@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to UiDriver.today)).await()
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
        }
        UiDriver.click("Sign in with Google")
        assertTrue(UiDriver.awaitMain() != null)
        assertEquals("splash-uid", FirebaseAuth.getInstance().currentUser?.uid)
    }
}
