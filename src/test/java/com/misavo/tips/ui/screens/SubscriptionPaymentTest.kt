// Jobs 26, 27, 28: from the app's start a free user opens the subscription screen and pays with M-Pesa; premium comes only with the paid push.
package com.misavo.tips.ui.screens

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.MisavoApplication
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.splash.SplashActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import stubs.backend.BackendServer
import stubs.billing.MpesaBilling

/**
 * Each test runs the real activities under Robolectric, so setUp must give it a signed-out user,
 * an online network, a backend and a billing service before the test starts anything.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentTest {
    /**
     * The default Firestore instance, which the app's own getInstance calls also return, so
     * documents seeded here are the ones the screens read.
     */
    private val db = FirebaseFirestore.getInstance()
    /**
     * Assigned in setUp and stopped in tearDown; reading it before setUp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backend: BackendServer
    /**
     * Read anew on each access rather than kept, and cast to MisavoApplication for
     * subscriptionMonitor; any other application class throws ClassCastException.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MisavoApplication

    @Before
    fun setUp() {
        // Marks the credential service as unavailable, so code that looks it up finds no service.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // With the choreographer paused, frames run only when the looper's clock is moved on,
        // which UiDriver.turnUntil does while it waits.
        ShadowChoreographer.setPaused(true)
        // Starts from no signed-in user; the test signs in its own account later.
        FirebaseAuth.getInstance().signOut()
        // online, for the M-Pesa service's network check
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A capabilities object with INTERNET and VALIDATED, attached to the active network, so a
        // check of that network's capabilities finds the device online.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        backend = BackendServer.start()
        // Places the user in Kenya with KES, the case in which the plan is paid by M-Pesa push.
        backend.geo = BackendServer.Geo("Kenya", "KE", "Nairobi", "Nairobi", "KES")
        backend.fxRates["KES"] = 129.0
        MpesaBilling.reset()
        // The push stays unanswered for this many polls, so it stays unpaid until markPaid is
        // called.
        MpesaBilling.pendingPolls = 1_000 // nobody answers the prompt while the test looks
        MpesaBilling.install()
    }

    @After
    fun tearDown() {
        // Stopping the backend here lets the next test's setUp start a fresh one.
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    /**
     * Reads WindowManagerGlobal's private mViews list by reflection to get the root view of every
     * window, activity and dialog alike, in the order the windows were added.
     */
    private fun composeViews(): List<AndroidComposeView> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }
            .get(wmg.getMethod("getInstance").invoke(null)) as List<*>
        val out = mutableListOf<AndroidComposeView>()
        // Depth-first walk of a view tree, collecting each AndroidComposeView.
        fun find(v: Any?) {
            if (v is AndroidComposeView) out += v
            else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        // Walks a copy, so windows added or removed during the walk don't change the list being
        // iterated; detached roots are skipped.
        ArrayList(views).filter { (it as android.view.View).isAttachedToWindow }.forEach { find(it) }
        return out
    }

    /**
     * Flattens each compose view's unmerged semantics tree in pre-order; unmerged, a button's
     * label sits on its own child node, which is why clickButton climbs to the clickable parent.
     */
    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return composeViews().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Types into the text field of the window on top (the dialog). */
    private fun typeInDialog(value: String) {
        // The dialog's window is added last, so its text field is the last node with SetText; with
        // no such field, last throws NoSuchElementException.
        val field = nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Clicks the button labelled [label] (a title may read the same). */
    private fun clickButton(label: String) {
        // Keeps nodes with a text entry exactly equal to label, whether a button's label or a
        // title.
        val nodes = nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        // For each match, climbs through its parents to the first clickable node and drops it if
        // disabled. Example: "Pay with M-Pesa" is both the dialog title and the button; the title
        // yields nothing clickable, so the button's node is used.
        val button = nodes.firstNotNullOfOrNull { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null }
        } ?: error("no button \"$label\"")
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * On timeout the failure lists every shown text, to tell what was on screen instead.
     */
    private fun expect(text: String, ms: Long = 10_000) =
        assertTrue("\"$text\" not shown: ${UiDriver.texts()}", UiDriver.turnUntil(ms) { UiDriver.shows(text) })

    @Test
    fun freeUserStaysFreeUntilThePushIsPaid() {
        // Formatted with Locale.US so the date has ASCII digits whatever the default locale; it
        // names today's tips collection.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        runBlocking(Dispatchers.IO) {
            db.collection("cash").document("money").set(backend.configFields() +
                mapOf("unit" to 20.0, "unita" to 200.0, "unitb" to 20.0, "days" to 30L, "mpesa" to "yes")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            // a free tip of today's, which free users read
            val match = mapOf("match" to "Roma vs Lazio", "matchdate" to today, "kickofftime" to "20:45")
            db.collection(today).document("s1").set(match).await()
            db.collection(today).document("s1").collection("misavo").document("s1").set(match).await()
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("free-token", "free-uid", "free@example.com", "Free User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("free-token", null)).await()
            db.collection("users").document("free-uid").set(mapOf("isPremium" to false, "email" to "free@example.com")).await()
            // two earlier pushes the user cancelled
            db.collection("guessers").document("free@example.com").set(mapOf("numberOfTrials" to 2L, "warnings" to 1L)).await()
        }
        // The app's start: the splash opens the main screen
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Kept once read, since nextStartedActivity removes the intent from the queue; the wait
        // therefore succeeds only if the first activity the splash starts is MainActivity.
        var next: Intent? = null
        assertTrue(UiDriver.turnUntil(60_000) { next = next ?: shadowOf(app).nextStartedActivity; next?.component?.className == MainActivity::class.java.name })
        // Started with the splash's own intent, so anything it put in the intent reaches
        // MainActivity.
        Robolectric.buildActivity(MainActivity::class.java, next).setup()

        // Tab 3 opens the subscription route; in Kenya with M-Pesa on, the plan is paid by STK push
        expect("Bet History")
        UiDriver.click("Bet History")
        // A longer wait, since the pay button can appear only once the plan has loaded.
        expect("PAY WITH M-PESA", 20_000)
        UiDriver.click("PAY WITH M-PESA")
        expect("Pay with M-Pesa")
        // The local number without a country code; the push is checked for the full number below.
        typeInDialog("712345678")
        // Confirms the field holds the number before the button is pressed.
        expect("712345678")
        // clickButton rather than UiDriver.click, because the dialog's title reads the same as the
        // button.
        clickButton("Pay with M-Pesa")

        // The push is sent and polled, and stays unpaid: the user stays free
        assertTrue(UiDriver.turnUntil(60_000) { MpesaBilling.payments().any { it.polls >= 1 } })
        // single fails if no push or more than one push was sent.
        val push = MpesaBilling.payments().single()
        // Typed 712345678 is sent as 254712345678: the 254 prefix is added, with no plus.
        assertEquals("254712345678", push.phone)
        // The pending record is keyed by the push's checkout request id and must name the paying
        // user.
        val pending = runBlocking(Dispatchers.IO) { db.collection("mpesa_pending").document(push.checkoutRequestId).get().await() }
        assertEquals("free-uid", pending.getString("uid"))
        // The application's own auth manager, so isPremium reflects what the app decided.
        val authManager = app.subscriptionMonitor.authManager
        assertFalse(authManager.isPremium())
        assertFalse(UiDriver.shows("Payment Successful"))
        // Locked content is still on screen while the push is unpaid.
        assertTrue(UiDriver.texts().contains("Lock"))

        // Only the paid push makes the user premium, through the app's own success path
        MpesaBilling.markPaid(push.checkoutRequestId)
        expect("Your account has been activated successfully!", 60_000)
        clickButton("CONTINUE TO APP")
        assertTrue(authManager.isPremium())
        // The payment's follow-up stores the subscriber and resets the cancel counters
        val prefs = app.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE)
        // Waited for, as the follow-up runs after the success screen; then the email and a
        // positive timestamp must be stored too.
        assertTrue(UiDriver.turnUntil(20_000) { prefs.getBoolean("is_subscription_complete", false) })
        assertEquals("free@example.com", prefs.getString("user_email", null))
        assertTrue(prefs.getLong("subscription_timestamp", 0L) > 0L)
        // The counter seeded as 2 must be reset to 0.
        assertTrue(UiDriver.turnUntil(20_000) {
            runBlocking(Dispatchers.IO) { db.collection("guessers").document("free@example.com").get().await() }.getLong("numberOfTrials") == 0L
        })
        // the prompt and the subscription screen close, and the bottom bar offers the premium tab
        assertTrue("${UiDriver.texts()}", UiDriver.turnUntil(10_000) { !UiDriver.shows("Payment Successful") && !UiDriver.shows("PAY WITH M-PESA") && UiDriver.shows("Unlock") })
    }
}
