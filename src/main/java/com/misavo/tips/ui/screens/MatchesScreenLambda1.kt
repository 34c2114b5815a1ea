/*
 * Bold black "OK" label; its RowScope receiver means it can only be used where a RowScope receiver
 * exists, such as Button content.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

val MatchesScreenLambda1: @Composable RowScope.() -> Unit = {
    Text(text = "OK", color = Color.Black, fontWeight = FontWeight.Bold)
}
