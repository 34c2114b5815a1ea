// Job 20: from the app's start, the leaderboard lists the zdashboard users in their order, and a follow survives a restart of the screen.
package com.misavo.tips.presentation.leaderboard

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
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.splash.SplashActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LeaderboardScreenTest {

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private var shown: Activity? = null

    private fun composeView(activity: Activity): AndroidComposeView? {
        fun find(v: View): AndroidComposeView? =
            v as? AndroidComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    /** Turns the looper, laying out the shown activity's Compose view (Robolectric draws nothing). */
    private fun turnUntil(ms: Long, done: () -> Boolean): Boolean {
        var spent = 0L
        while (!done() && spent < ms) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            shown?.let { composeView(it)?.measureAndLayoutForTest() }
            Thread.sleep(20); spent += 50
        }
        return done()
    }

    /** The texts that the shown activity's screen holds. */
    private fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach { walk(it) }
        }
        shown?.let { composeView(it) }?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    @Test
    fun usersListedInOrderAndAFollowSurvivesARestart() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("board-token", "board-uid", "board@example.com", "Board User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("board-token", null)).await()
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document("board-uid").set(mapOf("isPremium" to true, "email" to "board@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            db.collection(today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "$today 18:00")).await()
            val board = db.collection("zdashboard")
            board.document("a").set(mapOf("user" to "alice", "won_percent" to "55.5", "total_predictions" to 20L)).await()
            board.document("b").set(mapOf("user" to "bob", "won_percent" to "72.0", "total_predictions" to 30L)).await()
            board.document("c").set(mapOf("user" to "carol", "won_percent" to "40.0", "total_predictions" to 10L)).await()
            board.document("d").set(mapOf("user" to "dave", "won_percent" to "9.5")).await()
        }
        shown = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("misavo://leaderboard"))).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        assertTrue(turnUntil(60_000) { next = next ?: app.nextStartedActivity; next != null })
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        shown = main.get()

        // The top three rows show their tips, the rest their rank and name
        val order = listOf("Tips: 30", "Tips: 20", "Tips: 10", "#4", "dave")
        assertTrue(turnUntil(30_000) { "dave" in texts() })
        assertEquals(order, texts().filter { it in order })

        UiDriver.click("dave")
        assertTrue(turnUntil(5_000) { "🔔 Notifications ON" in texts() })

        // A new screen reads the follow back
        main.pause().stop().destroy()
        shown = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(turnUntil(30_000) { "dave" in texts() })
        assertTrue("🔔 Notifications ON" in texts())
    }
}
