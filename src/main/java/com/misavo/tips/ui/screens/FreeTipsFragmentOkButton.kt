/*
 * Supplies a bold "OK" label as reusable RowScope content, built once on the object rather than by
 * each caller.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object FreeTipsFragmentOkButton {

    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            "OK", fontWeight = FontWeight.Bold
        )
    }
}
