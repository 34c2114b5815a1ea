/*
 * Supplies a centred white heading for a goal expectation section.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * fillMaxWidth after the vertical padding makes the text span its parent, so TextAlign.Center
 * centres it across the whole width, with 10dp above and below.
 */
internal val MatchDetailsScreenLambda12: @Composable () -> Unit = {
    Text(
        "Goal Expectation",
        Modifier.padding(vertical = 10.dp).fillMaxWidth(),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}
