/*
 * Derives per-state size and offset targets for an EnterExitState from the x and y data of
 * alignmentSource and the fixed size. Kind 0 yields an IntSize, and every other kind yields an
 * IntOffset through computeOffset, which branches on the same kind. Ordinals 0, 1 and 2 correspond
 * to PreEnter, Visible and PostExit.
 */
package androidx.compose.animation

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/** Maps an [EnterExitState] to a size (kind 0), an alignment offset (kind 1) or a slide offset (other kinds). */
class p1_2(
    @JvmField val alignmentSource: r1_2,
    val size: IntSize,
    @JvmField val kind: Int
) : Lambda<Any>(1), Function1<EnterExitState, Any> {

    fun computeOffset(state: EnterExitState): IntOffset {
        val node = alignmentSource
        when (kind) {
            1 -> {
                // The offset stays zero unless E and A0() are both non-null and differ.
                if (node.E == null) return IntOffset.Zero
                if (node.A0() == null) return IntOffset.Zero
                if (node.E == node.A0()) return IntOffset.Zero
                return when (state.ordinal) {
                    0 -> IntOffset.Zero
                    1 -> IntOffset.Zero
                    // Only PostExit moves. Both alignments place size within the size from y's
                    // changeSize block, with LayoutDirection.Ltr fixed, and the result is their
                    // difference. With A0() Center, E TopStart, size 100x100 and target 40x40,
                    // Center gives (-30, -30) and TopStart gives (0, 0), so the result is (-30,
                    // -30).
                    2 -> {
                        val changeSize = node.y.data.changeSize
                        if (changeSize != null) {
                            val targetSize = changeSize.size.invoke(size)
                            val alignment = node.A0()!!
                            val offset = alignment.align(size, targetSize, LayoutDirection.Ltr)
                            val currentAlignment = node.E!!
                            offset - currentAlignment.align(size, targetSize, LayoutDirection.Ltr)
                        } else {
                            IntOffset.Zero
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Both offsets are computed up front though only one is returned; a missing slide
                // or slideOffset counts as zero.
                val enterOffset = node.x.data.slide?.slideOffset?.invoke(size) ?: IntOffset.Zero
                val exitOffset = node.y.data.slide?.slideOffset?.invoke(size) ?: IntOffset.Zero
                return when (state.ordinal) {
                    0 -> enterOffset
                    1 -> IntOffset.Zero
                    2 -> exitOffset
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun invoke(state: EnterExitState): Any {
        return when (kind) {
            0 -> {
                val node = alignmentSource
                var targetSize = size
                // PreEnter applies x's changeSize block to size, Visible keeps size, and PostExit
                // applies y's block; without a block the size is unchanged.
                when (state.ordinal) {
                    0 -> {
                        val sizeBlock = node.x.data.changeSize?.size
                        if (sizeBlock != null) {
                            targetSize = sizeBlock.invoke(targetSize)
                        }
                    }
                    1 -> {}
                    2 -> {
                        val sizeBlock = node.y.data.changeSize?.size
                        if (sizeBlock != null) {
                            targetSize = sizeBlock.invoke(targetSize)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                targetSize
            }
            // Kinds 1 and above both go to computeOffset, which chooses the alignment or slide
            // path by kind.
            1 -> computeOffset(state)
            else -> computeOffset(state)
        }
    }
}
