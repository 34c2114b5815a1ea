// Stands in for the ui library's popup SimpleStack measure policy under its shrunk holder e_2.
package androidx.compose.ui.window

import androidx.compose.ui.layout.MeasurePolicy

object e_2 {
    /** Stacks the children at the top-left corner; the layout takes the largest child's size. */
    @JvmField val c: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
