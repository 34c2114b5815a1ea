/*
 * Runs the splash activity's check step, always passing argument 1.
 */
package com.misavo.tips.presentation.splash

class ActivityCheckTask(private val activity: SplashActivity) {
    suspend fun run() {
        activity.runCheck(1)
    }
}
