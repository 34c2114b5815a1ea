package com.misavo.tips.service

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
}
