package com.misavo.tips

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.common.core.Constants

internal class BackgroundInitializer(
    private val application: MisavoApplication
) {
    suspend fun execute() {
        // Sign-in is read once, so a change during the steps below does not alter which ones run.
        val isSignedIn = FirebaseAuth.getInstance().currentUser != null

        // Fetch dynamic config only when signed in
        if (isSignedIn) Constants.fetchConfig(application)

        // Initialize security providers regardless of sign-in state
        application.initializeSecurityProviders()

        // Only touch Firestore when the user is signed in
        if (isSignedIn) {
            application.initializeFirestore()
        }

        // These two run for signed-out users as well as signed-in ones.
        application.preloadMatchesData()
        application.startBookingCodeNotifications()

        if (isSignedIn) {
            application.startJalvedorMonitoring()
        }

        // Start chat notification service with the current user's uid (empty when signed out)
        application.chatNotificationService.start(FirebaseAuth.getInstance().currentUser?.uid ?: "")

        // Presence heartbeat for signed-in users
        if (isSignedIn) application.startPresenceHeartbeat()

        // Reached only if every step returned. An exception in any step skips the rest.
        application.log("All background initialisation completed")
    }

}
