// Stands in for animation-core's VisibilityThresholdsKt under its shrunk name c3_2: the visibility thresholds.
package androidx.compose.animation.core

import androidx.compose.ui.geometry.Rect

object c3_2 {
    /** Rect.VisibilityThreshold */
    @JvmField val a: Rect = Rect.VisibilityThreshold
}
