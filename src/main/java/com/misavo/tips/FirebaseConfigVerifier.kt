/*
 * Runs the shared configuration check from app.match.sync against one application and reports the
 * result through another application's log. When the check fails, it adds a keystore fingerprint
 * hint to logcat.
 */
package com.misavo.tips

import android.util.Log

/**
 * The two constructor arguments play different roles: verification runs against the first, and the
 * status messages go through the second.
 */
internal class FirebaseConfigVerifier(
    private val application: MisavoApplication,
    private val loggingApplication: MisavoApplication
) {
    suspend fun verify() {
        val configOk = app.match.sync.FirebaseConfigVerifier.defaultInstance
            .verifyConfiguration(application)
        if (!configOk) {
            loggingApplication.log("⚠️ Firebase/GMS configuration issues detected - check logs for details")
            Log.i(
                "FirebaseConfigVerifier",
                "SHA fingerprint check: ensure both debug and release keystore fingerprints are registered in Firebase Console."
            )
        } else {
            loggingApplication.log("✅ Firebase/GMS configuration verified successfully")
        }
    }
}
