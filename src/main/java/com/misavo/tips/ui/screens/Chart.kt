package com.misavo.tips.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A small bar chart of [values] in [color], [width] by [height] dp: one bar per value, side by side,
 * each as tall as its share of the largest value. [title] names it for accessibility.
 */
@Composable
fun Chart(values: List<Float>, color: Color, width: Int, height: Int, title: String, modifier: Modifier = Modifier) {
    Canvas(modifier.size(width.dp, height.dp).semantics { contentDescription = title }) {
        val largest = values.maxOrNull()?.takeIf { it > 0f } ?: return@Canvas
        val barWidth = size.width / values.size
        values.forEachIndexed { index, value ->
            val barHeight = size.height * (value / largest)
            drawRect(color, Offset(index * barWidth, size.height - barHeight), Size(barWidth * 0.8f, barHeight))
        }
    }
}
