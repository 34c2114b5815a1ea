// Job 24: from the app's start, the misavo://referral link opens the referral code dialog over the chat, and the backend accepts a right code.
package com.misavo.tips.ui.chat

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import com.misavo.tips.common.core.Constants
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** A premium user signed in, with the backend stand-in holding agent-ann's referral code SNA7UW. */
@RunWith(RobolectricTestRunner::class)
abstract class ReferralFixture {
    /**
     * Protected so subclasses can put replies and sessions on it and read them back.
     */
    protected lateinit var backend: BackendServer

    @Before
    fun start() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        backend = BackendServer.start()
        Constants.BACKEND_URL = backend.baseUrl
        backend.addReferralCode("SNA7UW", "agent-ann")
        // Signs in as ref-uid with the premium flag and writes the config and today's match the
        // splash needs.
        UiDriver.signIn("ref-uid", premium = true) { db ->
            db.collection("cash").document("money").set(backend.configFields()).await()
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
        }
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    /** Enters [code] in the referral dialog on screen and submits it; returns the toast that answers. */
    protected fun submit(code: String): String? {
        // The dialog appears only after the app's start finishes, so the wait is up to 20 s; the
        // assertion fails if it never shows.
        assertTrue(UiDriver.turnUntil(20_000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        fun input(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) }
        }
        // Reset before submitting, so the toast returned answers this code and not an earlier one.
        ShadowToast.reset()
        input(dialog.window!!.decorView)!!.setText(code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        UiDriver.turnUntil(10_000) { ShadowToast.getLatestToast() != null }
        // Gives null if no toast came within 10 s, which the String? return allows.
        return ShadowToast.getTextOfLatestToast()
    }
}

class ReferralLinkTest : ReferralFixture() {
    @Test
    fun theReferralLinkAsksForTheCodeOverTheChat() {
        // Does not wait here; submit waits for the dialog itself.
        UiDriver.openMain(Intent(Intent.ACTION_VIEW, Uri.parse("misavo://referral")))
        assertEquals("Referral code accepted", submit("  sna7uw "))
        // The session is read under the signed-in uid, so in this flow the chat session is keyed
        // by ref-uid.
        assertEquals("agent-ann", backend.session("ref-uid").referralAgent)
    }
}
