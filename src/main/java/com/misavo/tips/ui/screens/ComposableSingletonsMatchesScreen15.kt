/*
 * Builds the fixed body of the confirmation prompt: a red icon from TextUnits.clearIcon() centered
 * above a warning that removing all favorites cannot be undone. It takes no arguments and reads no
 * state, and as a val on an object it is one shared lambda.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.collections.TextUnits

/**
 * Static content lambda of MatchesScreen.
 * Content for the clear all favorites confirmation dialog.
 */
internal object ComposableSingletonsMatchesScreen15 {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding follows size, so the 16.dp bottom gap sits inside the 48.dp box and leaves a
            // 48 by 32 dp drawing area. The null description marks the icon as decorative.
            Icon(
                imageVector = TextUnits.clearIcon(),
                contentDescription = null,
                modifier = Modifier.size(48.dp).padding(bottom = 16.dp),
                tint = Color.Red
            )
            // The line height from TextUnits.sp(24) spaces the wrapped warning lines.
            Text(
                text = "Are you sure you want to remove all favorites? This action cannot be undone.",
                color = Color.White.copy(alpha = 0.9f),
                textAlign = TextAlign.Center,
                lineHeight = TextUnits.sp(24)
            )
        }
    }
}
