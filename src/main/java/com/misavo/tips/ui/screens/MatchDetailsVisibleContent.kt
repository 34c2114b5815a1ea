package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.navigation.NavHostController
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.matches.MatchDetailsViewModel

/**
 * The match details' top bar inside its show and hide animation (animated visibility scope,
 * composer, changed): MatchDetailsAnimatedContent with the same states.
 */
@Suppress("UNCHECKED_CAST")
class MatchDetailsVisibleContent(
    private val navController: NavHostController?,
    private val listState: State<*>?,
    private val sortModeActive: MutableState<*>?,
    private val isFavorite: State<*>?,
    private val viewModel: MatchDetailsViewModel?,
    private val context: Context?,
    private val match: State<*>?,
    private val authState: State<*>?,
) : (AnimatedVisibilityScope, n_2, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: n_2, changed: Int) = r_2.compose(composer) {
        MatchDetailsAnimatedContent(
            navController!!, listState!!, sortModeActive as MutableState<Boolean>, isFavorite as State<Boolean>,
            viewModel!!, context!!, match as State<Match?>, authState as State<AuthState>
        )(scope)
    }
}

/** How the match details' top bar slides: in from above its own height, and back out the same way. */
object MatchDetailsTransitionParams {
    val enter: (Int) -> Int = { height -> -height }
    val exit: (Int) -> Int = { height -> -height }
}
