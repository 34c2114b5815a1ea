/*
 * Lays out getGenerateIcon()'s vector and a bold "Generate Booking Code" label in black, directly
 * in the caller's RowScope.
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
private fun RowScope.GenerateBookingCodeRowContent() {
    Icon(
        imageVector = getGenerateIcon(),
        contentDescription = "Generate",
        tint = androidx.compose.ui.graphics.Color.Black
    )
    // The spacer gives an 8dp horizontal gap, since the caller's row may add no spacing of its
    // own.
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = "Generate Booking Code",
        color = androidx.compose.ui.graphics.Color.Black,
        fontWeight = FontWeight.Bold
    )
}
