package sorting

import com.misavo.tips.domain.model.Match

/**
 * Orders the lists of groupMatchesSuspend; [id] names the list (11 in play, 12 next hour,
 * 13 finished, 14 upcoming). Each list runs by kickoff, earliest first: matchDate is
 * "yyyy-MM-dd" and kickoffTime "HH:mm", so the strings sort as the instants do.
 */
class ComparatorWrapper(private val id: Int) : Comparator<Match> {
    override fun compare(a: Match, b: Match): Int =
        compareValuesBy(a, b, { it.matchDate }, { it.kickoffTime }, { it.id })
}
