/*
 * Shows a single tagline under the splash title, sized and spaced from values passed in rather
 * than computed here. The compact flag tightens it: top padding drops from half to a quarter of
 * basePadding (16dp gives 8dp or 4dp), and the text is cut with an ellipsis after one line instead
 * of two.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

class SplashTaglineContent(
    private val compact: Boolean,
    private val basePadding: Dp,
    private val fontSize: TextUnit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Start and end padding use the full basePadding; only the top padding is scaled by the
        // compact flag.
        Text(
            text = "Your Premier Football Analysis Companion",
            modifier = Modifier.padding(
                start = basePadding,
                top = basePadding * (if (compact) 0.25f else 0.5f),
                end = basePadding
            ),
            color = Color.White.copy(alpha = 0.7f),
            // The tagline is drawn at half the title size
            fontSize = fontSize * 0.5f,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (compact) 1 else 2
        )
    }
}
