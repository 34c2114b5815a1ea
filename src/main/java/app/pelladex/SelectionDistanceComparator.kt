/*
 * Compares candidates by the distance between targetValue and their odds times ratioRef.element,
 * which is reread on every compare. For example, target 2.0 and ratio 1.0 give distances 0.2 and
 * 0.5 for odds 1.8 and 2.5.
 */
package app.pelladex

import app.betting.util.BetResultUtils
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SelectionDistanceComparator(
    private val targetValue: Double,
    private val ratioRef: Ref.DoubleRef,
) : Comparator<BetSelectionCandidate> {
    override fun compare(o1: BetSelectionCandidate, o2: BetSelectionCandidate): Int {
        val d1 = abs(targetValue - o1.odds * ratioRef.element)
        val d2 = abs(targetValue - o2.odds * ratioRef.element)
        return BetResultUtils.compareNullable(d1, d2)
    }
}
