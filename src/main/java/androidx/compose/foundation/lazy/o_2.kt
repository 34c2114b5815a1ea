package androidx.compose.foundation.lazy

import androidx.compose.runtime.State
import matches.state.MatchesUiState

/**
 * The app's progress readers that the shrinker put in this class, chosen by kind: each gives a
 * linear indicator's progress (0 to 1) from a state holding a percentage. 10 reads a State<Int>;
 * 9 and 17 read the matches screen state's loadingProgress.
 */
class o_2(private val state: State<*>, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        10 -> (state.value as Int) / 100f
        9, 17 -> (state.value as MatchesUiState).loadingProgress / 100f
        else -> throw IllegalArgumentException("no progress reader of kind $kind")
    }
}
