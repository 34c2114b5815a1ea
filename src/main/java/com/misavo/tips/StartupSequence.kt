package com.misavo.tips

import com.google.firebase.auth.FirebaseUser
import com.misavo.tips.common.core.Constants

// Fetches the config, initialises Firestore and starts jalvedor monitoring in
// order, then starts the presence heartbeat and the chat notification service
// for the signed-in user.
private suspend fun startupSequence(
    application: MisavoApplication,
    currentUser: FirebaseUser
) {
    // Config, Firestore and jalvedor monitoring are started in this order.
    Constants.fetchConfig(application)
    application.initializeFirestore()

    application.startJalvedorMonitoring()

    // Start presence heartbeat
    application.startPresenceHeartbeat()

    // currentUser is non-null here, so its uid needs no sign-in check.
    application.chatNotificationService.start(currentUser.uid)
}
