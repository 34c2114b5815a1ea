/*
 * Draws a collapsible card section: a tappable gradient header with a title, a subtitle and a
 * chevron icon, above a details block that slides open and shut. Whether it is open is held in the
 * caller's expanded state. Tapping the header flips that state, and the next recomposition updates
 * the icon's content description and shows or hides the details. The chevron's angle is read from
 * rotationAngle, so the caller must derive it if it should follow expanded. showMore, isVisible
 * and animate are passed on unchanged to ValueDetectionDetails.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.collections.TextUnits
import app.theme.ExtraColors

/**
 * Declared on ColumnScope so it can be placed inside a caller's Column; it writes only expanded
 * and only reads rotationAngle.
 */
@Composable
fun ColumnScope.ValueDetectionCardContent(
    expanded: MutableState<Boolean>,
    rotationAngle: State<Float>,
    showMore: Boolean,
    isVisible: MutableState<Boolean>,
    animate: MutableState<Boolean>
) {
    /* ── Main Section ── */
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // clickable comes before padding, so taps anywhere in the header, including its 16 dp
        // inner margin, toggle expanded; the gradient runs from the outer color to the
        // half-transparent divider color in the middle and back to the same outer color.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF0A1929),
                            ExtraColors.divider.copy(0.5f),
                            Color(0xFF0A1929)
                        )
                    )
                )
                .clickable { expanded.value = !expanded.value }
                .padding(16.dp)
        ) {
            // Header row: Title + Chevron
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the two texts all the width left after the 28 dp icon, so a
                // long subtitle wraps instead of pushing the chevron out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Value Detection",
                        style = MaterialTheme.typography.titleLarge,
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "Identify potentially mispriced markets and value opportunities",
                        color = Color.White.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // The icon is rotated before it is sized; its content description is Collapse
                // while expanded is true and Expand otherwise.
                Icon(
                    imageVector = TextUnits.expandIcon(),
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    tint = Color.White,
                    modifier = Modifier
                        .rotate(rotationAngle.value)
                        .size(28.dp)
                )
            }
        }

        // Expanded content
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // AnimatedVisibility composes this while expanded is true and keeps it during the
            // shrink animation after collapse; the three arguments are forwarded as given.
            ValueDetectionDetails(showMore, isVisible, animate)
        }
    }
}
