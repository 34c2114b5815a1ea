// Job 22: from the app's start, the support chat (route contact_us) sends a message to the backend and shows the reply put there.
package com.misavo.tips.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import com.misavo.tips.common.core.Constants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import stubs.backend.BackendServer

/**
 * Drives the real app from its start under Robolectric. A backend server is started for each test
 * and a Firebase user is signed in before any activity opens. Its helpers find the Compose view of
 * the shown activity and read its semantics tree instead of drawn pixels.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    /**
     * Started in each start() and stopped in stop(). Its baseUrl goes into Constants.BACKEND_URL
     * so the app's requests reach it.
     */
    private lateinit var backend: BackendServer
    /**
     * Stays null until the test opens the activity; while it is null, composeView() gives null,
     * nodes() is empty and turnUntil only turns the looper.
     */
    private var shown: Activity? = null

    @Before
    fun start() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        // Started before its baseUrl is read on the next line, and before configFields() is
        // written to cash/money below.
        backend = BackendServer.start()
        // What the app's ConfigLoader takes from cash/money.const.
        Constants.BACKEND_URL = backend.baseUrl
        // Locale.US keeps the digits ASCII. The same string is written as zdate's "updated" and
        // names the collection that holds the match, so the two always agree.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Runs on IO so that awaiting the Firebase tasks does not block the test thread, which
        // Robolectric runs as the main looper.
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            // The credential on the next line is built from the same "chat-token" string.
            auth.addAccount("chat-token", "chat-uid", "chat@example.com", "Chat User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("chat-token", null)).await()
            // As StartTest's user: premium, so the splash finds today's match in its collection.
            val db = FirebaseFirestore.getInstance()
            db.collection("cash").document("money").set(backend.configFields()).await()
            // Written before the app starts, so the user is premium from its first read.
            db.collection("users").document("chat-uid").set(mapOf("isPremium" to true, "email" to "chat@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            db.collection(today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "$today 18:00")).await()
        }
    }

    @After
    fun stop() {
        // Signing out leaves no user for the next test's sign-in.
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    /**
     * Searches depth-first from the decor view and returns the first AndroidComposeView it finds;
     * a view that is neither ends its branch.
     */
    private fun composeView(): AndroidComposeView? {
        fun find(v: View): AndroidComposeView? = v as? AndroidComposeView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return shown?.let { find(it.window.decorView) }
    }

    /** Turns the main looper in steps, doing Compose's measure-and-place pass that Robolectric never draws. */
    private fun turnUntil(ms: Long, done: () -> Boolean): Boolean {
        var spent = 0L
        // Each pass advances 50 ms of looper time and counts 50 ms against [ms], so 30_000 allows
        // at most 600 passes. A call such as turnUntil(200) { false } always runs exactly four
        // passes and serves as a fixed settle.
        while (!done() && spent < ms) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            composeView()?.measureAndLayoutForTest()
            // The real 20 ms sleep lets IO threads, such as network and Firestore work, move on
            // between turns.
            Thread.sleep(20); spent += 50
        }
        // Checks again after the loop, so a condition met on the last pass still counts.
        return done()
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Pre-order walk over the unmerged tree, so the inner nodes of the field and the button
        // each appear on their own.
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        composeView()?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Substring match against every Text entry of every node.
     */
    private fun shows(text: String) = nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true }

    @Test
    fun sentMessageReachesTheBackendAndTheReplyShows() {
        // A misavo://support link, as the chat notification's tap, opens the chat from the start.
        shown = UiDriver.openMain(Intent(Intent.ACTION_VIEW, Uri.parse("misavo://support"))).get()

        // The chat's input bar: its text field, then its send button.
        assertTrue(turnUntil(30_000) { nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send") == true } })
        // The first node with SetText is taken as the input field; invoking SetText fills it the
        // way a keyboard would.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Where is my tip?"))
        // Lets the new text recompose before Send is looked up.
        turnUntil(200) { false }
        var send: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send") == true }
        // The node described as "Send" may not carry the click; climbing through its parents
        // reaches the clickable one. If no ancestor has OnClick, send becomes null and !! throws.
        while (send!!.config.getOrNull(SemanticsActions.OnClick) == null) send = send.parent
        send.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(turnUntil(20_000) { backend.messages("chat-uid").any { it.text == "Where is my tip?" } })
        // Put on the backend only after the message arrived there; the chat shows it after its
        // next fetch, hence the 30 s wait.
        backend.adminReply("chat-uid", "It is on the Free Tips tab")
        assertTrue(turnUntil(30_000) { shows("It is on the Free Tips tab") })
    }
}
