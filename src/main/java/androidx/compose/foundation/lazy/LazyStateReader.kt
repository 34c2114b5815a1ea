@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import com.misavo.tips.presentation.matches.InPlayViewState
import matches.state.MatchesUiState
import kotlin.jvm.internal.Lambda

/**
 * Reads [state] and derives a value from it; [caseIndex] selects which one
 * (interval content, item provider, fractions, match counts, boolean threshold,
 * sorted distinct match attributes or time slots).
 */
@Suppress("UNCHECKED_CAST")
class LazyStateReader(
    val state: State<*>,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each branch casts state.value to a fixed type, so a State holding any other type throws
     * ClassCastException when read.
     */
    override fun invoke(): Any? {
        // Any caseIndex above 17 falls through to fraction() and reads a plain number.
        return when (caseIndex) {
            // Every read wraps the current content lambda in a new interval content object.
            0 -> LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
            1 -> LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
            // The stored function is called on every read, so a new provider is produced each time
            // this runs.
            2 -> (state.value as () -> Any?).invoke() as LazyLayoutItemProvider
            3 -> evaluateBoolean()
            4 -> state.value as Offset
            5 -> state.value as Offset
            6 -> state.value as RippleAlpha
            7 -> evaluateBoolean()
            8 -> evaluateBoolean()
            9 -> fraction()
            10 -> fraction()
            11 -> countMatches()
            12 -> countMatches()
            13 -> countMatches()
            14 -> distinctValues()
            15 -> distinctValues()
            16 -> distinctValues()
            17 -> fraction()
            else -> fraction()
        }
    }

    /** Fraction from loadingProgress (/100, 0.5f fallback), an Int percentage (/100) or a plain number. */
    private fun fraction(): Float = when (caseIndex) {
        9, 17 -> {
            val s = state.value as MatchesUiState
            // Zero or negative progress gives 0.5f; 40 gives 0.4f.
            if (s.loadingProgress > 0) s.loadingProgress / 100f else 0.5f
        }
        // toInt truncates before dividing: 37.9 gives 37, then 0.37f.
        10 -> (state.value as Number).toInt() / 100f
        else -> (state.value as Number).toFloat()
    }

    /** Number of in-play matches, or of those started and in the first or second half. */
    private fun countMatches(): Int = when (caseIndex) {
        11 -> (state.value as InPlayViewState).inPlayMatches.size
        // Matches not yet started are never counted, even if the half check would pass.
        12 -> (state.value as InPlayViewState).inPlayMatches.count { it.hasStarted && it.isInFirstHalf() }
        else -> (state.value as InPlayViewState).inPlayMatches.count { it.hasStarted && it.isInSecondHalf() }
    }

    /** Boolean threshold: direct State for one branch, number > 0 for the others. */
    private fun evaluateBoolean(): Boolean = when (caseIndex) {
        // Unlike the other branches, this one needs an actual Boolean, not a number.
        3 -> state.value as Boolean
        else -> (state.value as Number).toFloat() > 0f
    }

    /** Sorted distinct country / competition / hourly time-slot list from MatchesUiState. */
    private fun distinctValues(): List<String> = when (caseIndex) {
        14 -> {
            (state.value as MatchesUiState).items.size
            val s = state.value as MatchesUiState
            s.items.map { it.country }.distinct().sorted()
        }
        15 -> {
            (state.value as MatchesUiState).items.size
            val s = state.value as MatchesUiState
            s.items.map { it.competition }.distinct().sorted()
        }
        else -> {
            (state.value as MatchesUiState).items.size
            val s = state.value as MatchesUiState
            // Times are made distinct first so repeated kickoff times are parsed once.
            val times = s.items.map { it.kickoffTime }.distinct().sorted()
            val slots = times.map { time ->
                var slot: String? = null
                try {
                    val parts = time.split(":")
                    // Only "H:MM" shapes with exactly one colon produce a slot; "09:30:00" gives
                    // none.
                    if (parts.size == 2) {
                        // A non-numeric hour throws NumberFormatException, which is caught below
                        // and yields no slot.
                        val hour = parts[0].toInt()
                        val start = String.format("%02d", hour)
                        // Wraps at midnight: hour 23 gives "23:00 - 00:00".
                        val end = String.format("%02d", (hour + 1) % 24)
                        slot = "$start:00 - $end:00"
                    }
                } catch (e: Exception) {
                    // Times that cannot be parsed produce no slot.
                }
                slot
            }
            // Several times in the same hour collapse to one slot, and zero padding makes text
            // order match hour order.
            slots.filterNotNull().distinct().sorted()
        }
    }
}
