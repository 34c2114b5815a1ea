// Jobs 18, 26 and 28: from the app's start, the bet history's lock sends a free user to the plan, and lifts without a new
// sign-in once the user's premium flag turns on (as a paid M-Pesa push turns it).
package com.misavo.tips.ui.screens

import android.content.Intent
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class HistoryPremiumLockTest : BetHistoryTabFixture() {
    @Test
    fun theLockOpensThePlanAndLiftsWhenPremiumTurnsOn() {
        signInWithPlan("lock-uid", premium = false)
        val main = UiDriver.openMain(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("navigate_to", "history"))
        UiDriver.expect("Upgrade to Premium", 30_000)
        UiDriver.click("Upgrade to Premium")
        UiDriver.expect("CONTACT US", 30_000)

        main.get().onBackPressedDispatcher.onBackPressed()
        UiDriver.expect("Upgrade to Premium", 10_000)
        runBlocking(Dispatchers.IO) {
            FirebaseFirestore.getInstance().collection("users").document("lock-uid").update(mapOf("isPremium" to true)).await()
        }
        assertTrue(UiDriver.turnUntil(10_000) { !UiDriver.shows("Premium Required") })
        assertTrue(UiDriver.texts().toString(), UiDriver.shows("No Placed Bets"))
    }
}
