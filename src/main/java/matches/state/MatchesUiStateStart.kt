package matches.state

import com.misavo.tips.domain.model.FilterCriteria
import errors.NoError

/**
 * The matches screen before anything has loaded: no matches, no error, no filter, no favourites and
 * every dialog closed. Called as MatchesUiState(), like a data class's default constructor.
 */
fun MatchesUiState(): MatchesUiState = MatchesUiState(
    emptyList<Any>(), emptyList<Any>(), false, false, false, NoError, null, emptyMap<Any, Any>(),
    FilterCriteria(), false, emptyList<Any>(), emptyList<Any>(), 0, "",
    0, emptySet<Any>(), false, false, false,
    0, false, false, false, false,
    false, false, emptyMap<Any, Any>(), false, 0, false,
    emptyMap<Any, Any>(), emptyMap<Any, Any>()
)
