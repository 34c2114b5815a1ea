/*
 * Draws the grey "Cancel" label for a button row, with medium weight and a font size derived from
 * the base size passed to the constructor.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * A class to display the cancel button text
 */
internal class CancelButtonContent(
    private val buttonFontSize: TextUnit
) {
    /**
     * Invoke the cancel button text
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // The base size is scaled by 0.95, so 16.sp becomes 15.2.sp and this label sits slightly
        // smaller than the base size passed in.
        Text(
            text = "Cancel",
            color = Color(0xFF64748B),
            fontWeight = FontWeight.Medium,
            fontSize = buttonFontSize * 0.95f
        )
    }
}
