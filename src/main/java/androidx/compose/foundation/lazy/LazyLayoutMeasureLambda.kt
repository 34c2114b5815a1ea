/*
 * Builds a lazy layout's measure result. When called with a content width, height and placement
 * block, it adds the captured offsets to the sizes, passes each sum through m_2 with the captured
 * constraints, and hands the results to the scope's layout call with no alignment lines.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.font.m_2
import kotlin.jvm.internal.Lambda

/**
 * Lambda(3) that lays out with the given size plus [xOffset] / [yOffset], fitted to
 * [constraints], with no alignment lines and the given placement block.
 */
class LazyLayoutMeasureLambda(
    private val measureScope: LazyLayoutMeasureScope,
    private val constraints: Constraints,
    private val xOffset: Int,
    private val yOffset: Int,
    private val caseIndex: Int
) : Lambda<MeasureResult>(3), Function3<Int, Int, Function1<Placeable.PlacementScope, Unit>, MeasureResult> {

    override fun invoke(
        width: Int,
        height: Int,
        placementBlock: Function1<Placeable.PlacementScope, Unit>
    ): MeasureResult {
        return when (caseIndex) {
            // With width 100 and xOffset 8, m_2.l receives 108 and the constraints; the height
            // plus yOffset goes through m_2.k in the same way.
            0 -> measureScope.layout(
                m_2.l(width + xOffset, constraints),
                m_2.k(height + yOffset, constraints),
                emptyMap(),
                placementBlock
            )
            1 -> measureScope.layout(
                m_2.l(width + xOffset, constraints),
                m_2.k(height + yOffset, constraints),
                emptyMap(),
                placementBlock
            )
            else -> measureScope.layout(
                m_2.l(width + xOffset, constraints),
                m_2.k(height + yOffset, constraints),
                emptyMap(),
                placementBlock
            )
        }
    }
}
