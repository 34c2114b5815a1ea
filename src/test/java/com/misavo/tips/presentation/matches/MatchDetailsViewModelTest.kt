// Job 13: a match's details (markets and tip) load in MatchDetailsViewModel; performance metrics are locked for a free user.
package com.misavo.tips.presentation.matches

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.MarketType
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.splash.SplashActivity
import com.misavo.tips.ui.screens.ScrollableMatchList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.misavo.tips.UiDriver.turnUntil

/**
 * Loads a seeded match through MatchDetailsViewModel for a signed-in free user and checks reloads,
 * a failed load and a second keyed instance. It then renders ScrollableMatchList to check the
 * metrics lock.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsViewModelTest {
    @Before
    fun noSystemCredentialService() {
        // Reports the credential service as unavailable and pauses frame callbacks, as the other
        // screen tests here do.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    /** The stand-ins live for the whole run: the next test starts signed out. */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Gathers every Text string in the activity's Compose semantics tree, in tree order, or
     * returns an empty list when no Compose view is found.
     */
    private fun screenTexts(activity: android.app.Activity): List<String> {
        // Searches the view hierarchy depth-first and returns the first AndroidComposeView it
        // meets.
        fun find(v: View): AndroidComposeView? {
            if (v is AndroidComposeView) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach { walk(it) }
        }
        // The unmerged tree keeps each Text node separate, so texts that a merged node would join
        // appear as their own entries.
        find(activity.window.decorView)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    @Test
    fun freeUserOpensMatchWithMarketsAndTip() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // The fttip map carries the tip and its odds, which the test expects on the match as
        // finaltip and tipodd.
        val doc = mapOf("match" to "Alpha FC vs Beta FC", "competition" to "Premier League", "country" to "England",
            "matchdate" to today, "kickofftime" to "18:00", "matchoverallconsistencyscore" to 0.8,
            "fttip" to mapOf("finaltip" to "1", "tipodd" to 1.7),
            "fulltime1x2result" to mapOf("home" to 1.7, "draw" to 3.6, "away" to 4.8),
            "bothteamstoscore" to mapOf("yesGg" to 1.9, "noNg" to 1.85))
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("md-token", "md-uid", "md@example.com", "Free User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("md-token", null)).await()
            val db = FirebaseFirestore.getInstance()
            // isPremium false makes this a free user, whose tips are read from the sub-collection
            // written below.
            db.collection("users").document("md-uid").set(mapOf("isPremium" to false, "email" to "md@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            // A free user's sync reads the tips under the matches' misavo sub-collections.
            db.collection(today).document("m13").set(doc).await()
            db.collection(today).document("m13").collection("misavo").document("m13").set(doc).await()
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // Waits up to 60 s for the splash to start MainActivity, keeping the first started intent.
        assertTrue(turnUntil(60_000) { next = next ?: app.nextStartedActivity; next?.component?.className == MainActivity::class.java.name })
        // The main screen is built from the intent the splash started, so it gets whatever extras
        // the splash added.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        // With the default key, this is the same instance a screen in this activity gets for this
        // class.
        val vm = ViewModelProvider(main)[MatchDetailsViewModel::class.java]
        // Only the id is given, with no match object and empty strings after it, so the view model
        // has to fetch m13 itself.
        vm.loadMatchDetails(null, "m13", "", "")
        assertTrue(turnUntil(10_000) { vm.match.value != null })
        val match = vm.match.value!!
        assertEquals("Alpha FC vs Beta FC", match.match)
        // The 1x2 odds come through unchanged, keyed by the Firestore field name.
        assertEquals(mapOf("home" to 1.7, "draw" to 3.6, "away" to 4.8), match.markets["fulltime1x2result"]!!.odds)
        assertEquals("1", match.finaltip)
        // A delta of 0.0 demands exactly the 1.7 from fttip.
        assertEquals(1.7, match.tipodd!!, 0.0)
        assertEquals(null, vm.error.value)
        assertFalse(vm.loading.value)

        // Loaded again while that load runs: the first gives way to the second, with no error
        vm.loadMatchDetails(null, "m13", "", "")
        // Issued right after the call above, this second load overlaps the first. The wait ends
        // once loading is false, and no error may be left.
        vm.loadMatchDetails(null, "m13", "", "")
        assertTrue(turnUntil(10_000) { !vm.loading.value })
        assertEquals(null, vm.error.value)

        vm.loadMatchDetails(null, "no-such-match", "", "")
        // An id absent from today's collection must set an error within 5 s.
        assertTrue(turnUntil(5_000) { vm.error.value != null })
        // A failed load keeps the match shown before.
        assertEquals("m13", vm.match.value?.id)

        // Opened from the matches list: the shown match is followed in Room.
        val fromList = ViewModelProvider(main.viewModelStore, main.defaultViewModelProviderFactory, main.defaultViewModelCreationExtras)["list", MatchDetailsViewModel::class.java]
        // The "list" key gives a second instance in the same store, separate from vm. This one is
        // handed the already loaded match along with its id.
        fromList.loadMatchDetails(match, "m13", "Match Result", "home")
        // This is checked without waiting, so currentMatch must be set before loadMatchDetails
        // returns when a match is passed in.
        assertEquals("m13", fromList.currentMatch.value?.id)
        assertTrue(turnUntil(10_000) { fromList.match.value != null })
        // The loaded match must carry the same markets as the one passed in.
        assertEquals(match.markets, fromList.match.value!!.markets)
    }

    /**
     * The plain Application configured here replaces the app's own, so none of the app's
     * Application code runs for this composable test.
     */
    @Test
    @Config(application = Application::class)
    fun performanceMetricsLockedUnlessPremium() {
        // Each side gets a three-value metrics list. The test checks only the lock and labels, not
        // these numbers.
        val match = Match("m1", "Alpha FC vs Beta FC", "Premier League", "England", "2025-01-01", "18:00",
            mapOf("fulltime1x2result" to Market(MarketType.FULLTIME1X2RESULT, mapOf("home" to 1.7))),
            homeoverallfulltimemetrics = listOf(3, 5, 7), awayoverallfulltimemetrics = listOf(2, 4, 6))
        fun shown(premium: Boolean): List<String> {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            // isLive carries the premium flag here.
            activity.setContent { ScrollableMatchList(match, isLive = premium, isExpanded = true, isSelected = false, onScrollChange = {}) }
            // The wait's result is ignored. If the heading never appears, the assertions below
            // fail and list the texts found.
            turnUntil(2_000) { screenTexts(activity).contains("Performance Metrics") }
            return screenTexts(activity)
        }
        val free = shown(false)
        assertTrue(free.toString(), free.containsAll(listOf("Premium Required", "Premium subscription required to view accurate performance metrics")))
        val premium = shown(true)
        assertTrue(premium.toString(), premium.contains("Full Time Metrics"))
        // The premium view must not also show the lock.
        assertFalse(premium.contains("Premium Required"))
    }
}
