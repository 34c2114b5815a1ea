/*
 * Supplies the heading for a lazy list section on team form, set in a bold title style with 16dp
 * of space before the content that follows.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ExtraColors

/**
 * The LazyItemScope receiver lets this be passed directly as a lazy list item.
 */
internal val MatchDetailsScreenLambda11: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Team Form Analysis",
        Modifier.padding(bottom = 16.dp),
        color = ExtraColors.onDark,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
    )
}
