package com.misavo.tips.service

import app.chat2.ChatNotificationManager
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import tasks.DispatchRunnable

/**
 * The app's FCM service. A new token is registered with the backend for the chat session
 * (POST BACKEND_URL/api/v1/register-fcm-token), off the main thread.
 */
@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Thread(DispatchRunnable(11, this, token)).start()
    }

    /**
     * A support message pushed to the chat session's token, with the fields of the chat's Firestore
     * events (message, sender): shown as the chat notification, unless chat notifications are muted.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val text = message.data["message"] ?: return
        ChatNotificationManager.showChatNotification(this, text, message.data["sender"] ?: "Example Support")
    }
}
