// Job 30: from the app's start, the Archive tab lists the matches of the Firestore archive collection.
package com.misavo.tips.presentation.archive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
class ArchiveScreenTest {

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

    private fun texts(): List<String> = shown?.let { composeView(it) }?.semanticsOwner?.getAllSemanticsNodes(false)
        ?.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() } ?: emptyList()

    @Test
    fun archiveTabListsTheArchivedMatches() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("archive-token", "archive-uid", "archive@example.com", "Archive User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("archive-token", null)).await()
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document("archive-uid").set(mapOf("isPremium" to true, "email" to "archive@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            db.collection(today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "$today 18:00")).await()
            db.collection("archive").document("Gamma FC vs Delta FC").set(mapOf("competition" to "Serie A", "country" to "Italy",
                "matchdate" to "12/01/2025", "kickofftime" to "20:00:00", "finaltip" to "1", "tipodd" to 1.9, "rst" to "2-0")).await()
        }
        shown = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        assertTrue(turnUntil(60_000) { next = next ?: app.nextStartedActivity; next != null })
        shown = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(turnUntil(10_000) { "Archive" in texts() })

        // The first open of the tab loads the Firestore archive and lists it
        UiDriver.click("Archive")
        assertTrue("screen: ${texts()}", turnUntil(30_000) { texts().any { "Gamma FC" in it } })
    }
}
