/*
 * Shows the fixed text "All" at the font size the caller passes.
 */
package com.misavo.tips.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

@Composable
internal fun AllLabelContent(fontSize: TextUnit) {
    Text("All", fontSize = fontSize)
}
