/*
 * Provides the login fragment's error-style snackbar and its two action labels as reusable
 * composable fields.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsLoginFragment {

    /**
     * CLOSE is bold while TRY AGAIN keeps the default weight, so the two actions look different.
     */
    @JvmField
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            "CLOSE",
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField
    val lambda_2: @Composable RowScope.() -> Unit = {
        Text("TRY AGAIN")
    }

    /**
     * copy(alpha = 0.9f) keeps the colour's RGB and makes it slightly translucent. actionColor is
     * not set, so Snackbar falls back to its default action colour.
     */
    @JvmField
    val lambda_3: @Composable (SnackbarData) -> Unit = { data ->
        val container = Color(0xFFDB4437).copy(alpha = 0.9f)
        Snackbar(
            snackbarData = data,
            containerColor = container,
            contentColor = Color.White
        )
    }
}
