/*
 * Keeps the update dialog's two button labels as reusable composable lambdas, both white, with the
 * first label bolder than the second.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsUpdateDialogComposable {
    /**
     * The RowScope receiver matches a Material button's content slot, so the label can be passed
     * in as button content.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text("Update Now", color = Color.White, fontWeight = FontWeight.Bold)
    }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text("Update Later", color = Color.White, fontWeight = FontWeight.Medium)
    }
}
