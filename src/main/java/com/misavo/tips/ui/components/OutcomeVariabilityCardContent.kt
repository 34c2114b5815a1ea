/*
 * Renders a collapsible card section for outcome variability. A gradient header flips the shared
 * expanded state when tapped, and a details area grows or shrinks vertically as that state
 * changes. The caller owns expanded and also supplies rotationState, so the arrow only matches the
 * toggle if the caller derives its angle from expanded. The animate flag and the variability data
 * go unchanged to VariabilityDetailsContent.
 */
package com.misavo.tips.ui.components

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.analysis.OutcomeVariability
import theme.ColorDarkGreen

@Composable
fun ColumnScope.OutcomeVariabilityCardContent(
    expanded: MutableState<Boolean>,
    rotationState: State<Float>,
    animate: Boolean,
    variability: OutcomeVariability
) {
    // The vertical gradient starts and ends on the same colour, so the faded green band sits in
    // the middle of the header.
    val gradientColors = listOf(
        Color(0xFF0A1929),
        ColorDarkGreen.copy(alpha = 0.3f),
        Color(0xFF0A1929)
    )
    Column(modifier = Modifier.fillMaxWidth()) {

        // Clickable header that toggles the details section
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(gradientColors))
                .clickable { expanded.value = !expanded.value }
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the room the icon leaves, so long titles
                // wrap instead of pushing the arrow out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Outcome Variability Analysis",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = "Analyze result uncertainty factors",
                        color = Color.White.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // The description names the action a tap would take: Collapse while open, Expand
                // while closed.
                Icon(
                    imageVector = Icons.Default.ArrowDownward,
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    modifier = Modifier.rotate(rotationState.value).size(28.dp),
                    tint = Color.White
                )
            }
        }

        // Reading expanded.value here subscribes this composable to the state, so each header tap
        // recomposes it and runs the expand or shrink transition.
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically(),
            exit = shrinkVertically(),
            content = { VariabilityDetailsContent(animate, variability) }
        )
    }
}
