package app.di.fragment

import com.misavo.tips.domain.model.Match

/**
 * Treats two matches as equal when their `rst` values are equal (null-safe).
 */
internal object MatchRstComparator : (Match?, Match?) -> Boolean {
    override fun invoke(previous: Match?, current: Match?): Boolean {
        // Two nulls count as equal, as do different matches with the same rst.
        return previous?.rst == current?.rst
    }
}
