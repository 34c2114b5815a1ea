// Job 24: from the app's start, an agent's link in the support chat (an HTML message) opens the referral code dialog, and the backend refuses a wrong code.
package com.misavo.tips.ui.chat

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.misavo.tips.UiDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AgentReferralLinkTest : ReferralFixture() {
    @Test
    fun theAgentsLinkInTheChatAsksForTheCode() {
        val main = UiDriver.openMain(Intent(Intent.ACTION_VIEW, Uri.parse("misavo://support"))).get()
        backend.adminReply("ref-uid", "<p>Have an agent's code? <a href=\"misavo://referral\">Enter it here</a></p>", isAd = true)
        // The agent's message is HTML, shown in a WebView rather than as its markup.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) }
        }
        assertTrue("${UiDriver.texts()}", UiDriver.turnUntil(30_000) { webView(main.window.decorView) != null })
        assertTrue(UiDriver.texts().none { it.contains("<a href") })
        val view = webView(main.window.decorView)!!
        // The user taps the link: the page asks the WebView's client to open it.
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("misavo://referral")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, tap))
        assertEquals("Invalid referral code", submit("NOPE42"))
        assertNull(backend.session("ref-uid").referralAgent)
    }
}
