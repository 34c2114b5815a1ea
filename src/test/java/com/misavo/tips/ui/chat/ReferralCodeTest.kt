// Job 24: a misavo://referral link from the support page asks for a code and applies it on the backend.
package com.misavo.tips.ui.chat

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.misavo.tips.UiDriver
import com.misavo.tips.common.core.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * A plain Application and a plain Activity: nothing of the app's start runs, and the bridge is
 * driven directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReferralCodeTest {
    private lateinit var backend: BackendServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        backend = BackendServer.start()
        Constants.BACKEND_URL = backend.baseUrl
        // Registered in upper case; the tests submit it padded and in lower case.
        backend.addReferralCode("SNA7UW", "agent-ann")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // commit() writes the session id before any submit reads it;
        // withoutAChatSessionNothingIsSent clears it again.
        activity.getSharedPreferences("misavo_chat_prefs", Context.MODE_PRIVATE).edit()
            .putString("session_id", "s-ref").commit()
    }

    @After
    fun tearDown() = backend.stop()

    /** Opens the link as the support page's script does, enters [code] and submits it. */
    private fun submit(code: String, waitMs: Long = 10_000) {
        // Cleared so that the toast awaited belongs to this submit.
        ShadowToast.reset()
        WebBridge(activity, activity).openUrl("misavo://referral")
        // The dialog that openUrl has just shown is the latest one.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        fun input(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) }
        }
        input(dialog.window!!.decorView)!!.setText(code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The result is ignored: the callers' assertions on the toast decide the outcome.
        UiDriver.turnUntil(waitMs) { ShadowToast.getLatestToast() != null }
    }

    @Test
    fun referralCodeIsAppliedToTheChatSession() {
        // "  sna7uw " is accepted as SNA7UW, so the entry is trimmed and upper-cased before it is
        // matched.
        submit("  sna7uw ")
        assertEquals("Referral code accepted", ShadowToast.getTextOfLatestToast())
        assertEquals("agent-ann", backend.session("s-ref").referralAgent)
    }

    @Test
    fun refusedCodesAndAnUnreachableBackendAreReported() {
        submit("NOPE42")
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast())
        assertNull(backend.session("s-ref").referralAgent)

        // With the server stopped, the same right code gets the connection message instead of
        // acceptance.
        backend.stop()
        submit("SNA7UW")
        assertEquals("Could not apply the referral code. Check your connection and try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutAChatSessionNothingIsSent() {
        activity.getSharedPreferences("misavo_chat_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        // A short wait, since no toast is expected; the full 10 s would only slow the test.
        submit("SNA7UW", waitMs = 1_500)
        assertNull(ShadowToast.getLatestToast())
        assertNull(backend.session("s-ref").referralAgent)
    }
}
