/*
 * Holds four composable lambdas for the simulation screen, created once as fields of an object so
 * every use passes the same instances. The two with a RowScope receiver fit row-scoped content
 * slots such as Material3 button content; the other two are plain text content lambdas. No state
 * is kept.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Cached lambdas used by the simulation screen
object ComposableSingletonsSimulation {
    // "Reset" button content: icon followed by label
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner Row centers icon and label vertically so they line up.
            Icon(imageVector = Icons.Default.Refresh, contentDescription = "Reset")
            // Adds a 4dp gap between icon and label.
            Spacer(modifier = Modifier.width(4.dp))
            Text("Reset")
        }
    }

    /**
     * Plain "OK" label.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    internal val lambda3: @Composable () -> Unit = {
        Text("Premium Required")
    }

    /**
     * Says that simulation factors can be viewed but running the simulation needs Premium.
     */
    internal val lambda4: @Composable () -> Unit = {
        Text("Please upgrade to Premium to access the match simulation feature. You can view simulation factors but need Premium to run the simulation.")
    }
}
