/*
 * Draws the appeal button's label as white extra-bold text, sized a tenth larger than the body
 * text so it stands out on the red button.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Label of the "APPEAL THIS DECISION" button
@Composable
internal fun RowScope.AppealButtonContent(banBodyTextSize: TextUnit) {
    // The scaling goes through the raw value, so 16.sp body text gives a 17.6.sp label.
    Text(
        text = "APPEAL THIS DECISION",
        color = Color.White,
        fontSize = (banBodyTextSize.value * 1.1f).sp,
        fontWeight = FontWeight.ExtraBold,
        letterSpacing = 1.sp
    )
}
