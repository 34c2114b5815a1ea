package com.misavo.tips

import android.content.Intent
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
import com.misavo.tips.presentation.splash.SplashActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Test helper: drives Compose screens (activities and their dialog windows) through semantics. */
object UiDriver {
    /** Today's date, the name of the day's match collection. */
    val today: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * Signs [uid] in with a Google account the Auth stand-in knows, writes its user record and today's
     * collection date, then runs [fill] on Firestore.
     */
    fun signIn(uid: String, premium: Boolean, fill: suspend (FirebaseFirestore) -> Unit = {}) = runBlocking(Dispatchers.IO) {
        val auth = FirebaseAuth.getInstance()
        auth.addAccount("$uid-token", uid, "$uid@example.com", uid)
        auth.signInWithCredential(GoogleAuthProvider.getCredential("$uid-token", null)).await()
        val db = FirebaseFirestore.getInstance()
        db.collection("users").document(uid).set(mapOf("isPremium" to premium, "email" to "$uid@example.com")).await()
        db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
        fill(db)
    }

    /**
     * Gives the device's active network internet access and validation (capabilities 12 and 16),
     * which Robolectric's default network lacks; the splash counts a network without them offline.
     */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Starts the app from its splash (with [intent], if given) and follows it to the main screen. */
    fun openMain(intent: Intent? = null): ActivityController<MainActivity> {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        while (started.nextStartedActivity != null) Unit
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        val next = awaitMain()
        assertTrue(next != null)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    /** Turns the looper until the app starts MainActivity (within a minute); its intent, or null when it never does. */
    fun awaitMain(): Intent? {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        turnUntil(60_000) {
            while (next == null) { val i = started.nextStartedActivity ?: break; if (i.component?.className == MainActivity::class.java.name) next = i }
            next != null
        }
        return next
    }

    /**
     * Turns the main looper (and its clock) until [done] holds or [ms] of app time pass, doing each
     * step Compose's measure-and-place pass that Robolectric's missing draw would do; Compose's
     * effects and the stand-ins' IO run on real time.
     */
    fun turnUntil(ms: Long, done: () -> Boolean): Boolean {
        var spent = 0L
        while (!done() && spent < ms) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            composeViews().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20); spent += 50
        }
        return done()
    }

    private fun composeViews(): List<AndroidComposeView> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val global = wmg.getMethod("getInstance").invoke(null)
        val field = wmg.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = synchronized(global) { ArrayList(field.get(global) as List<View>) }
        val out = mutableListOf<AndroidComposeView>()
        fun find(v: View) {
            if (v is AndroidComposeView) out += v
            else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        roots.filter { it.isAttachedToWindow }.forEach { find(it) }
        return out
    }

    private fun nodes(): List<Pair<AndroidComposeView, SemanticsNode>> {
        val out = mutableListOf<Pair<AndroidComposeView, SemanticsNode>>()
        for (view in composeViews()) {
            fun walk(n: SemanticsNode) {
                out += view to n
                n.children.forEach { walk(it) }
            }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    private fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: "") +
            (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    /** Every text shown in every window. */
    fun texts(): List<String> = nodes().map { textOf(it.second) }.filter { it.isNotEmpty() }

    fun shows(part: String): Boolean = texts().any { it.contains(part) }

    /** Turns the looper until [part] is shown, or fails naming what the screen shows instead. */
    fun expect(part: String, ms: Long = 5_000) {
        if (!turnUntil(ms) { shows(part) }) throw AssertionError("\"$part\" not shown; screen: ${texts()} in ${composeViews().size} views")
    }

    /** Clicks the nearest clickable node around the text [label]. */
    fun click(label: String) {
        clickNearest(nodes().map { it.second }.firstOrNull { textOf(it) == label } ?: error("No \"$label\" in ${texts()}"))
    }

    /** Clicks the nearest clickable node at or around [start] and lets the main looper run. */
    private fun clickNearest(start: SemanticsNode) {
        var node: SemanticsNode? = start
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun descriptionOf(n: SemanticsNode): String =
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("") ?: ""

    /** Whether a node described as [part] (an icon or image) is shown. */
    fun describes(part: String): Boolean = nodes().any { descriptionOf(it.second).contains(part) }

    /** Clicks the nearest clickable node around the one described as [description]. */
    fun clickDescribed(description: String) {
        clickNearest(nodes().map { it.second }.firstOrNull { descriptionOf(it) == description }
            ?: error("Nothing described \"$description\" in ${texts()}"))
    }

    /** Types [value] into the [index]th editable text field on screen. */
    fun type(value: String, index: Int = 0) {
        val field = nodes().map { it.second }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }
}
