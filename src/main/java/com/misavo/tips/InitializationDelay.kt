/*
 * Suspends for 500 milliseconds, then logs that the Firebase initialization delay has finished.
 */
package com.misavo.tips

import kotlinx.coroutines.delay

internal class InitializationDelay(
    private val application: MisavoApplication
) {
    suspend fun execute() {
        delay(500)
        application.log("Firebase initialization delay completed")
    }
}
