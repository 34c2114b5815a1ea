// Job 15 (and issue 4: the tips page is Compose code in its compiled form, TipsContent, rendered here): free tips, the bet builder's lock and a premium slip from the tips tab.
package com.misavo.tips.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.splash.SplashActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TipsTabTest {
    @Before
    fun noSystemCredentialService() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    /** The activities a test started, closed after it so that the next test's screens run alone. */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeAndSignOut() {
        started.reversed().forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        FirebaseAuth.getInstance().signOut()
    }

    private var main: Activity? = null

    private fun composeView(v: View): AndroidComposeView? {
        if (v is AndroidComposeView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeView(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun expect(part: String, ms: Long = 15_000) =
        assertTrue("\"$part\" not shown; screen: ${UiDriver.texts()}", UiDriver.turnUntil(ms) { UiDriver.shows(part) })

    /** [uid] signed in with its premium flag, one of today's matches with its free tip, then the app from its splash to the tips tab. */
    private fun openTips(uid: String, premium: Boolean) {
        val today = UiDriver.today
        val tip = mapOf("match" to "Roma vs Lazio", "competition" to "Serie A", "country" to "Italy", "matchdate" to today,
            "kickofftime" to "20:45", "matchoverallconsistencyscore" to 0.9, "fttip" to mapOf("finaltip" to "1", "tipodd" to 1.5),
            "fulltime1x2result" to mapOf("home" to 1.9, "draw" to 3.3, "away" to 4.0))
        UiDriver.signIn(uid, premium) { db ->
            db.collection(today).document("t1").set(tip).await()
            db.collection(today).document("t1").collection("misavo").document("t1").set(tip).await()
        }
        started += Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        assertTrue(UiDriver.turnUntil(60_000) { next = next ?: app.nextStartedActivity; next?.component?.className == MainActivity::class.java.name })
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { started += it }.get()
        expect("Free Tips")
        UiDriver.click("Free Tips")
        expect("TODAY'S FREE TIPS")
    }

    /** Turns the tips pager to its second page, the bet builder (through the pager's own scroll-to-page action: its tab's animated scroll does not advance under this harness). */
    private fun openBetBuilder() {
        fun pager(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.ScrollToIndex) != null) n else n.children.firstNotNullOfOrNull { pager(it) }
        UiDriver.turnUntil(1_000) { false }
        val root = composeView(main!!.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        pager(root)!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        expect("Generate Bet Slip")
    }

    @Test
    fun tipsTabShowsFreeTips() {
        openTips("tips-free", false)
        // The tip's card: its match and its market, under the page's heading
        expect("Full Time Match Prediction 1X2")
        assertTrue(UiDriver.shows("Roma vs Lazio"))
    }

    @Test
    fun freeTipOpensItsMatch() {
        openTips("tips-details", false)
        // The tip card's "Tap for details" opens the tip's match on its main markets.
        UiDriver.click("Tap for details")
        assertTrue("${UiDriver.texts()}", UiDriver.turnUntil(15_000) { UiDriver.shows("Main Markets") && !UiDriver.shows("TODAY'S FREE TIPS") })
        assertTrue(UiDriver.shows("Roma vs Lazio"))
    }

    @Test
    fun freeUserMeetsTheBetBuildersLock() {
        openTips("tips-locked", false)
        openBetBuilder()
        UiDriver.click("Generate Bet Slip")
        expect("Upgrade to premium to generate bet slips.")
        // Upgrading from the lock opens the subscription.
        UiDriver.click("Upgrade")
        expect("Unlock Premium", 20_000)
    }

    @Test
    fun premiumUserSeesAGeneratedSlip() {
        openTips("tips-premium", true)
        openBetBuilder()
        UiDriver.click("Generate Bet Slip")
        expect("Target odds:")
    }
}
