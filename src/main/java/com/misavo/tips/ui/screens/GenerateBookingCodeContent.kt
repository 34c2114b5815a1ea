/*
 * Fills a caller's row with a black icon from getGenerateIcon() followed by the bold label
 * "Generate Booking Code".
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.GenerateBookingCodeContent() {
    Icon(
        imageVector = getGenerateIcon(),
        contentDescription = "Generate",
        tint = androidx.compose.ui.graphics.Color.Black
    )
    // Because this runs directly in the caller's RowScope, the fixed 8dp Spacer is the only gap
    // between icon and text.
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = "Generate Booking Code",
        color = androidx.compose.ui.graphics.Color.Black,
        fontWeight = FontWeight.Bold
    )
}
