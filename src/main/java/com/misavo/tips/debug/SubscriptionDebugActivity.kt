/*
 * Hosts the subscription debug screen. Hilt injects the monitor into the field before onCreate
 * runs, and onCreate then sets the Compose content inside the app theme.
 */
package com.misavo.tips.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import app.match.sync.SubscriptionMonitor
import app.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity for debugging subscription monitoring functionality.
 */
@AndroidEntryPoint
class SubscriptionDebugActivity : Hilt_SubscriptionDebugActivity() {

    @Inject
    lateinit var subscriptionMonitor: SubscriptionMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The onFinish callback closes this activity, so the screen can dismiss itself.
                SubscriptionDebugScreen(subscriptionMonitor, onFinish = { finish() })
            }
        }
    }
}
