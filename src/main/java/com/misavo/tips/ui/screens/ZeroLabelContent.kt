/*
 * Centres a small bold black "0" in all the space its parent gives it, as in a count badge.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun ZeroLabelContent() {
    // fillMaxSize makes the Box take the parent's full bounds, so Alignment.Center places the
    // digit in the middle of them.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
        // The explicit 12sp fontSize and bold weight override the values in labelSmall.
        Text(
            text = "0",
            color = androidx.compose.ui.graphics.Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
