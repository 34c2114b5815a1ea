/*
 * A single composable lambda that draws a search hint in small body type.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.collections.TextUnits

/**
 * Line height is set to 16 through TextUnits.fromInt, and the colour is a fixed literal rather
 * than a theme colour.
 */
internal val commonTopBarLambda1: @Composable () -> Unit = {
    Text(
        "Search by Team, League or Country",
        b_2.B(Modifier, Dp(0.0f)),
        Color(4284900966L),
        style = MaterialTheme.typography.bodySmall
            .copy(lineHeight = TextUnits.fromInt(16))
    )
}
