package androidx.compose.animation

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/** Keeps the width of a size and maps its height through [transform]. */
class h1_2(val transform: (Int) -> Int) : Lambda<IntSize>(1), (IntSize) -> IntSize {
    /**
     * The width is never touched. For example, with a transform that halves, 100×40 becomes
     * 100×20.
     */
    override fun invoke(p1: IntSize): IntSize = IntSize(p1.width, transform(p1.height))
}
