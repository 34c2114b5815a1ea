/*
 * Builds card content as a composable ColumnScope lambda. A row holds two equal-width cards: one
 * filled by TargetSummaryCard and one by the lambda from GeneratedCountCard. Below them, in odds
 * mode only, a full-width banner follows. The banner's colours come from onTrack, but its arrow
 * and wording come from the sign of targetDelta. These are separate inputs, so the caller decides
 * whether they agree.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.pelladex.JalveDor
import app.theme.PellaDexStyle
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Card content with the two summary cards side by side and, for odds mode,
 * a banner telling how far the result is above or below the target.
 */
fun TargetComparisonCard(
    style: PellaDexStyle,
    stats: JalveDor,
    onTrack: Boolean,
    format: DecimalFormat,
    targetDelta: Int
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(style.padding)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Both cards take weight 1f, so after the fixed-width spacer they split the row's
            // remaining width evenly, whatever their contents.
            Card(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(style.spacing),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF112240)),
                content = { TargetSummaryCard(style, stats, format) }
            )
            Spacer(Modifier.width(style.spacing))
            // GeneratedCountCard already returns a ColumnScope lambda, so it is passed as content
            // directly, whereas TargetSummaryCard is called inside a new lambda.
            Card(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(style.spacing),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF112240)),
                content = GeneratedCountCard(style, stats, format)
            )
        }
        Spacer(Modifier.height(style.padding))
        // The spacer above is added in both modes, but the banner below only when stats.isGames is
        // false.
        if (!stats.isGames) {
            // Green gradient when on track, red otherwise
            val gradient = if (onTrack) {
                listOf(Color(0xFF1A5632), Color(0xFF2E7D32))
            } else {
                listOf(Color(0xFF5E1A1A), Color(0xFF7D2E2E))
            }
            // The clip comes before the background, so the gradient is painted inside the rounded
            // shape. The padding comes last, so it insets the row from the gradient's edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(style.spacing))
                    .background(Brush.horizontalGradient(gradient))
                    .padding(style.spacing)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Zero counts as above target, so a targetDelta of 0 shows an up arrow and
                    // reads "0% above target".
                    val icon: ImageVector = if (targetDelta >= 0) {
                        Icons.Filled.ArrowUpward
                    } else {
                        Icons.Filled.ArrowDownward
                    }
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(style.iconSize),
                        tint = Color.White
                    )
                    Spacer(Modifier.width(style.spacing / 2))
                    // The below branch prints the magnitude because the arrow and the word "below"
                    // already carry the sign; a targetDelta of -12 reads "12% below target".
                    val s: String = if (targetDelta >= 0) {
                        "$targetDelta% above target"
                    } else {
                        "${abs(targetDelta)}% below target"
                    }
                    Text(
                        text = s,
                        color = Color.White,
                        fontSize = style.bannerFontSize,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
