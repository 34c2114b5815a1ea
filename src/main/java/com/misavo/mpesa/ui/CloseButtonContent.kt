/*
 * Draws the close button's label as dark gray bold text, slightly larger than the body text but
 * smaller than the appeal label.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Label of the "CLOSE" button
@Composable
internal fun RowScope.CloseButtonContent(banBodyTextSize: TextUnit) {
    // With 16.sp body text the 1.05 factor gives 16.8.sp, just under the appeal label's 17.6.sp.
    Text(
        text = "CLOSE",
        color = Color(0xFF424242), // Dark gray
        fontSize = (banBodyTextSize.value * 1.05f).sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp
    )
}
