/*
 * Holds the content for clearing history: the Remove All button label with its icon, plus the
 * confirmation dialog's title, warning text, confirm label and cancel label. Each piece is a
 * composable lambda kept in an object, so callers pass it into a slot instead of building the text
 * inline. The RowScope lambdas place their children side by side in the caller's row, and the
 * others take no receiver.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.screens.getClearAllIcon

/**
 * Composable content for the history screen's "Remove All" button and its
 * confirmation dialog.
 */
internal object RemovalConfirmationDialog {
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text("Yes, Remove All")
    }

    val lambda_2: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    val lambda_3: @Composable () -> Unit = {
        Text(
            "Remove All History",
            color = Color.White,
            style = MaterialTheme.typography.titleLarge
        )
    }

    /**
     * Alpha 0.8 dims the white warning text so it reads below the title, which stays fully white
     * and uses the larger titleLarge style.
     */
    val lambda_4: @Composable () -> Unit = {
        Text(
            "Are you sure you want to remove all history? This action cannot be undone.",
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * The 20dp icon and 4dp spacer sit before the label, so the three children line up left to
     * right within the button's row.
     */
    val lambda_5: @Composable RowScope.() -> Unit = {
        Icon(getClearAllIcon(), contentDescription = "Clear all", modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text("Remove All")
    }
}
