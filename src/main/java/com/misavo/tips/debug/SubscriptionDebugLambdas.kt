/*
 * Holds the label content for the debug screen's buttons as composable RowScope lambdas, which is
 * the content slot type that Material3 buttons take. Because they are object fields, each lambda
 * is created once, when the object is initialised, and is then reused.
 */
package com.misavo.tips.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button labels used by the subscription debug screen.
 */
internal object SubscriptionDebugLambdas {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "Refresh Status")
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = "Force Immediate Check")
    }

    /**
     * The label is drawn in onError, the theme colour for content placed on the error colour.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = "Force Logout User",
            color = MaterialTheme.colorScheme.onError
        )
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(text = "Start Monitoring")
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(text = "Stop Monitoring")
    }

    internal val lambda_6: @Composable RowScope.() -> Unit = {
        Text(text = "Close Debug Panel")
    }
}
