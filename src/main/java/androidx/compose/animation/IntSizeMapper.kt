package androidx.compose.animation

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

// Maps the width of an IntSize through [transform] and keeps the height.
class IntSizeMapper(
    @JvmField val transform: Function1<Int, Int>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val size = p1 as IntSize
        // Only the width is transformed. For example, width 100 and height 40 with a doubling
        // transform give 200 and 40.
        return v8.d0_2.i(
            transform(size.width),
            size.height,
        )
    }
}
