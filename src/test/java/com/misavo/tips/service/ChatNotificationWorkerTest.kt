// Job 23: after sign-in the app's chat work chain polls the backend for support replies and notifies them.
package com.misavo.tips.service

import android.app.Notification
import android.content.Context
import androidx.work.WorkInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MisavoApplication
import com.misavo.tips.common.core.Constants
import com.misavo.tips.data.api.ChatApiClient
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
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ChatNotificationWorkerTest {
    private lateinit var backend: BackendServer
    private lateinit var app: MisavoApplication
    private val chain = "chat_notification_monitor_chain"

    @Before
    fun start() {
        app = AppWork.useTestWorkManager()
        backend = BackendServer.start()
        runBlocking(Dispatchers.IO) {
            FirebaseFirestore.getInstance().collection("cash").document("money").set(backend.configFields()).await()
        }
        // What the app's ConfigLoader takes from cash/money.const.
        Constants.BACKEND_URL = backend.baseUrl
    }

    @After
    fun stop() {
        // Later tests start signed out.
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    private fun chats() = AppWork.notificationsOn("chat_notifications")

    private fun text(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /**
     * The chain's first step once [uid]'s sign-in has settled: the app hears of a sign-in twice
     * (its listener's first call and the sign-in itself), and each call restarts the chain.
     */
    private fun started(uid: String): UUID {
        check(AppWork.turnUntil { app.chatNotificationService.currentUid == uid })
        var id = AppWork.scheduled(chain)
        while (true) {
            AppWork.turnUntil(600) { false }
            val now = AppWork.scheduled(chain)
            if (now == id) return id
            id = now
        }
    }

    /** Runs the chain's waiting step (after its minute's delay when [delayed]), waits for the next one to be queued, and returns the step it ran. */
    private fun runStep(delayed: Boolean, after: UUID? = null): UUID {
        val step = AppWork.unique(chain).first { !it.state.isFinished && it.id != after }.id
        AppWork.release(step, initialDelay = delayed)
        var next: WorkInfo? = null
        check(AppWork.turnUntil {
            next = AppWork.unique(chain).firstOrNull { it.id != step && it.state == WorkInfo.State.ENQUEUED }
            next != null && AppWork.unique(chain).first { it.id == step }.state.isFinished
        }) { "the chain did not go on" }
        return step
    }

    @Test
    fun supportReplyIsNotified() {
        AppWork.signIn("j23-uid")
        started("j23-uid")
        backend.adminReply("j23-uid", "Your payment is confirmed")

        runStep(delayed = false)

        val n = chats().single()
        assertEquals("Your payment is confirmed", text(n))
        val tap = AppWork.tapIntent(n)
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("chat", tap.getStringExtra("navigate_to"))
    }

    @Test
    fun ownMessagesAreSkippedAdsReadAsTextAndMutedChatStaysQuiet() {
        AppWork.signIn("j23-own")
        started("j23-own")
        backend.adminReply("j23-own", "<style>b{color:red}</style><b>Big</b>&amp;<br>win", isAd = true)
        runBlocking { ChatApiClient().sendMessage("j23-own", "Ann", "my own words").getOrThrow() }

        val first = runStep(delayed = false)
        assertEquals(listOf("Big & win"), chats().map { text(it) })

        // An ad that is only markup still says something.
        backend.adminReply("j23-own", "<img src=\"banner.png\">", isAd = true)
        val second = runStep(delayed = true, after = first)
        assertEquals(listOf("New banner"), chats().map { text(it) })

        // Muted from the chat screen: the next reply is taken as seen but not shown.
        app.getSharedPreferences("chat_notification_prefs", Context.MODE_PRIVATE).edit().putBoolean("chat_muted", true).commit()
        val quiet = backend.adminReply("j23-own", "while muted")
        runStep(delayed = true, after = second)
        assertEquals(listOf("New banner"), chats().map { text(it) })
        assertEquals(quiet, app.getSharedPreferences("chat_notification_worker", Context.MODE_PRIVATE).getInt("last_seen_message_id", 0))
    }

    @Test
    fun nextUserStartsFromTheirOwnRepliesAfterASwitch() {
        backend.adminReply("j23-b", "for B, sent earlier")
        AppWork.signIn("j23-a")
        started("j23-a")
        backend.adminReply("j23-a", "for A")
        runStep(delayed = false)
        assertEquals("for A", text(chats().single()))

        FirebaseAuth.getInstance().signOut()
        assertTrue(AppWork.turnUntil { AppWork.unique(chain).all { it.state.isFinished } })
        AppWork.signIn("j23-b")
        started("j23-b")
        runStep(delayed = false)
        assertEquals("for B, sent earlier", text(chats().single()))
    }

    @Test
    fun chainOutlastsABackendOutage() {
        AppWork.signIn("j23-down")
        started("j23-down")
        backend.stop()

        val failed = runStep(delayed = false)
        assertTrue(chats().isEmpty())

        // The backend is back (at a new address, as cash/money.const then says).
        backend = BackendServer.start()
        Constants.BACKEND_URL = backend.baseUrl
        backend.adminReply("j23-down", "back online")
        runStep(delayed = true, after = failed)
        assertEquals("back online", text(chats().single()))
    }
}
