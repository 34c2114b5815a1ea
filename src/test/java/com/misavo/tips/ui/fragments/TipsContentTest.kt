// Job 15 (issue 4): the free tips screen, Compose code in its compiled form (TipsContent), renders its texts.
package com.misavo.tips.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.splash.SplashActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class TipsContentTest {
    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun freeTipsLinkOpensTheCompiledFormTipsScreen() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val tip = mapOf("match" to "Roma vs Lazio", "competition" to "Serie A", "country" to "Italy", "matchdate" to today,
            "kickofftime" to "20:45", "matchoverallconsistencyscore" to 0.9, "fttip" to mapOf("finaltip" to "1", "tipodd" to 1.5))
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("tc-token", "tc-uid", "tc@example.com", "Tips User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("tc-token", null)).await()
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document("tc-uid").set(mapOf("isPremium" to false, "email" to "tc@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            db.collection(today).document("tc1").set(tip).await()
            db.collection(today).document("tc1").collection("misavo").document("tc1").set(tip).await()
        }
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("misavo://freetips"))).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        assertTrue(UiDriver.turnUntil(60_000) { next = next ?: app.nextStartedActivity; next?.component?.className == MainActivity::class.java.name })
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // TipsContent draws through the n_2/r_2 composer adapter: its loading text while the view
        // model loads, then its header over the tips
        val shown = { UiDriver.texts().let { "Loading tips..." in it || "ACME PICKS" in it } }
        assertTrue("screen: ${UiDriver.texts()}", UiDriver.turnUntil(30_000) { layOut(main); shown() })
    }

    /** Robolectric never draws, and Compose measures and places in its draw pass: do that pass here. */
    private fun layOut(activity: Activity) {
        fun find(v: View): AndroidComposeView? = v as? AndroidComposeView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(activity.window.decorView)?.measureAndLayoutForTest()
    }
}
