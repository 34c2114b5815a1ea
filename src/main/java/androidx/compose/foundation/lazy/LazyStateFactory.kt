package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.jvm.internal.Lambda

/**
 * Lambda(0) that creates a LazyListState or a LazyGridState from the two values,
 * or computes a ratio of them.
 */
class LazyStateFactory(
    private val firstIndex: Int,
    private val firstOffset: Int,
    private val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val f = 0f
        return when (caseIndex) {
            // Both values go straight to the state as its first visible item index and scroll
            // offset.
            0    -> LazyListState(firstIndex, firstOffset)
            1    -> LazyGridState(firstIndex, firstOffset)
            // A zero or negative firstIndex gives 0f; firstIndex 4 with firstOffset 2 gives 0.5f.
            2    -> if (firstIndex > 0) firstOffset.toFloat() / firstIndex else f
            else -> firstIndex.toFloat() / firstOffset
        }
    }
}
