/*
 * Supplies the leaderboard screen's styled snackbar and its bold retry label as shared composable
 * fields.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsLeaderboardScreen {

    /**
     * Snackbar host content that draws the SnackbarData it receives on a fixed opaque background.
     * Text and action are both black.
     */
    @JvmField
    val lambda_1: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = Color(0xFFFFC107),
            contentColor = Color.Black,
            actionColor = Color.Black
        )
    }

    /**
     * Bold black Retry label for a Row, matching the snackbar's black content.
     */
    @JvmField
    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            "Retry",
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )
    }
}
