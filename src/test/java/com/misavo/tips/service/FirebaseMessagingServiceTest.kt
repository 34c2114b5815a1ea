// Job 25: the FCM token reaches the backend, from the main screen for the signed-in user and from the messaging service on a new token; a push delivered to the service is shown.
package com.misavo.tips.service

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.misavo.tips.MainActivity
import com.misavo.tips.common.core.Constants
import com.misavo.tips.presentation.splash.SplashActivity
import android.app.Notification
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import stubs.backend.BackendServer

/**
 * Covers the FCM token reaching the stub backend's session for a user, both from the messaging
 * service and from MainActivity. It also covers a data push shown as a chat notification. Each
 * test starts a fresh BackendServer, writes its config to cash/money and points
 * Constants.BACKEND_URL at it. Each test ends signed out with the backend stopped.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        // The sign-in starts the app's chat work; it goes to this test's WorkManager.
        AppWork.useTestWorkManager()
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

    /**
     * Polls every 20 ms until the backend's session for [session] has a token or waitMs pass, then
     * returns the token, or null on timeout. Unlike AppWork.turnUntil, it does not turn the main
     * looper while it waits.
     */
    private fun tokenOf(session: String, waitMs: Long): String? {
        val end = System.currentTimeMillis() + waitMs
        while (backend.session(session).fcmToken == null && System.currentTimeMillis() < end) Thread.sleep(20)
        return backend.session(session).fcmToken
    }

    @Test
    fun newTokenIsRegisteredForTheChatSession() {
        AppWork.signIn("j25-uid")
        // The application hears the sign-in (its auth listener runs on the main thread).
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // The service is built and created through Robolectric, so onNewToken runs on a created
        // instance.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onNewToken("fcm-token-25")

        // The session is keyed by the signed-in uid, so the token must reach j25-uid's session
        // within ten seconds.
        assertEquals("fcm-token-25", tokenOf("j25-uid", 10_000))
    }

    @Test
    fun mainScreenRegistersTheTokenForTheSignedInUser() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        AppWork.signIn("j25-main")
        // The token FirebaseMessaging hands out, read from its task's result. The backend must
        // receive this same value from the activity.
        val token = FirebaseMessaging.getInstance().token.result

        Robolectric.buildActivity(MainActivity::class.java).setup()

        // This wait turns the main looper, on which the activity is driven.
        assertTrue(AppWork.turnUntil(10_000) { backend.session("j25-main").fcmToken != null })
        assertEquals(token, backend.session("j25-main").fcmToken)
    }

    @Test
    fun pushedSupportMessageIsShownAsTheChatNotification() {
        // No sign-in is done first. The push data alone carries the message and its sender.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(mapOf("message" to "Your refund is on its way", "sender" to "Ann")))

        // single() requires exactly one chat_notifications alert. Its title is the sender and its
        // text is the message.
        val n = AppWork.notificationsOn("chat_notifications").single()
        assertEquals("Ann", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your refund is on its way", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = AppWork.tapIntent(n)
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("chat", tap.getStringExtra("navigate_to"))
    }
}
