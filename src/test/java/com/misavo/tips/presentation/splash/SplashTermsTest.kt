// Job 4 (terms): a signed-in user opens the terms from the splash's "Terms and Conditions Apply"; the dialog shows cash/money.terms.
package com.misavo.tips.presentation.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class SplashTermsTest {
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signedInUserOpensTheTerms() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        // Today's collection has no matches yet, so the splash stays while they load
        UiDriver.signIn("terms-uid", premium = false) { db ->
            val money = db.collection("cash").document("money")
            money.set(money.get().await().data.orEmpty() + ("terms" to "Misavo terms, version 1")).await()
        }
        // Online: the terms dialog reads the active network's INTERNET capability
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        UiDriver.expect("Welcome Back", 10_000)
        UiDriver.click("Terms and Conditions Apply")
        UiDriver.expect("Misavo terms, version 1", 5_000)
        UiDriver.click("Close")
    }
}
