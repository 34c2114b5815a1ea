/*
 * Draws a collapsible section: a gradient header with a title, a subtitle and an arrow icon, and
 * below it an animated body that is shown only while the expanded flag is true. Tapping the header
 * flips the MutableState the caller passed in, which recomposes both the icon's description and
 * the AnimatedVisibility. The arrow's angle comes from a separate State that the caller also
 * supplies. The body is an AnimatedSectionContent built from the details flag and the analysis
 * result.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import app.analysis.HalfComparativeAnalysisResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import icons.ExpandIcons
import theme.BrandColors

/**
 * The class owns none of its state. The caller must keep expandedState and rotationState alive
 * across recompositions, because both are read again on each invoke.
 */
class HalfComparativeAnalysisCard(
    private val expandedState: MutableState<Boolean>,
    private val rotationState: State<Float>,
    private val showDetails: Boolean,
    private val analysisData: HalfComparativeAnalysisResult
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Clicking the header toggles the expanded state
            val onHeaderClick = remember { { expandedState.value = !expandedState.value } }
            // The gradient runs left to right: the same fixed color at both ends and the accent at
            // 30% alpha in the middle. The click area covers the whole padded box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFF0A1929),
                                BrandColors.Accent.copy(alpha = 0.3f),
                                Color(0xFF0A1929)
                            )
                        )
                    )
                    .clickable(onClick = onHeaderClick)
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text column all the width the icon leaves free, so a
                    // long title wraps instead of pushing the icon off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "Half Comparative Analysis",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = "Compare first and second half patterns",
                            color = Color.White.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // Only the content description follows expandedState directly. The angle is
                    // read from rotationState in degrees (for example, 0 versus 180 turns the
                    // arrow around), so it matches expansion only if the caller derives one from
                    // the other.
                    Icon(
                        imageVector = ExpandIcons.arrow(),
                        contentDescription = if (expandedState.value) "Collapse" else "Expand",
                        modifier = Modifier.rotate(rotationState.value).size(28.dp),
                        tint = Color.White
                    )
                }
            }
            // When visible changes, the body's height grows or shrinks during the transition.
            // After the exit animation ends, the body leaves composition.
            AnimatedVisibility(
                visible = expandedState.value,
                enter = expandVertically(),
                exit = shrinkVertically(),
                content = AnimatedSectionContent(showDetails, analysisData) as @Composable AnimatedVisibilityScope.() -> Unit
            )
        }
    }
}
