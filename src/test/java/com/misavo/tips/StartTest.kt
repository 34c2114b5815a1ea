package com.misavo.tips

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.presentation.splash.SplashActivity
import com.misavo.tips.presentation.splash.SplashUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Jobs 1, 2, 6: the app starts from its launcher activity as a user starts it, and prints what each screen shows.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun noSystemCredentialService() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    // The stand-ins keep their data for the whole run: leave nobody signed in
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Turns the main looper (and its clock) until [done] holds or [ms] of app time pass. */
    private fun turnUntil(ms: Long, done: () -> Boolean): Boolean {
        var spent = 0L
        while (!done() && spent < ms) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Robolectric draws nothing, and Compose measures and places in its draw pass: do that pass here
            shown?.let { composeView(it)?.measureAndLayoutForTest() }
            Thread.sleep(20); spent += 50
        }
        return done()
    }

    /** The activity on screen, which [turnUntil] lays out. */
    private var shown: Activity? = null

    private fun composeView(activity: Activity): AndroidComposeView? {
        fun find(v: View): AndroidComposeView? {
            if (v is AndroidComposeView) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView)
    }

    private fun screenTexts(activity: Activity): List<String> {
        val owner = composeView(activity) ?: return emptyList()
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[" + it + "]" }
            n.children.forEach { walk(it) }
        }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        println("SCREEN ${activity.javaClass.simpleName}: " + out.joinToString(" | "))
        return out
    }

    @Test
    fun signedOutReachesSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shown = splash
        assertTrue(turnUntil(10_000) { splash.viewModel.uiState.value is SplashUiState.ReadyForSignIn })
        screenTexts(splash)
    }

    /** A signed-in user with one match in today's collection, as the stand-ins hold them. */
    private fun signInWithTodaysMatch() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("start-token", "start-uid", "start@example.com", "Start User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("start-token", null)).await()
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document("start-uid").set(mapOf("isPremium" to true, "email" to "start@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            db.collection(today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "$today 18:00")).await()
        }
    }

    /** Starts the splash with [intent] and follows it to the activity that it opens. */
    private fun startFromSplash(intent: Intent): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shown = splash
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        assertTrue(turnUntil(60_000) { next = next ?: app.nextStartedActivity; next != null })
        screenTexts(splash)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { shown = it }
    }

    @Test
    fun signedInWithTodaysMatchesReachesMain() {
        signInWithTodaysMatch()
        val main = startFromSplash(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        // The bottom navigation: signed in, tab 3 reads "Bet History"
        assertTrue(turnUntil(5_000) { screenTexts(main).containsAll(listOf("Free Tips", "Bet Slip", "Bet History", "Archive")) })
    }

    @Test
    fun deepLinkOpensItsRoute() {
        signInWithTodaysMatch()
        val main = startFromSplash(Intent(Intent.ACTION_VIEW, Uri.parse("misavo://leaderboard")))
        // The splash hands the link on, and MainScreen opens its route: the leaderboard with its settings action
        assertEquals("leaderboard", main.intent.getStringExtra("navigate_to"))
        assertTrue(turnUntil(30_000) { "[Notification settings]" in screenTexts(main) })
    }
}
