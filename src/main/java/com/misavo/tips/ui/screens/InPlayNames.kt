package com.misavo.tips.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.matches.InPlayViewModel
import com.misavo.tips.presentation.matches.InPlayViewState
import kotlinx.coroutines.CoroutineScope

// The names the in-play screen's content reads from its state and helpers.

/** The in-play state a compiled-form screen holds as a loosely typed State. */
internal fun states.UiHelpers.getMatchesState(state: State<*>): InPlayViewState = state.value as InPlayViewState

internal val InPlayViewState.matches: List<Match> get() = inPlayMatches

/** A theme colour read as a call, optionally at [alpha]. */
internal operator fun Color.invoke(alpha: Float = 1f): Color = if (alpha == 1f) this else copy(alpha = alpha)

/** The in-play refresh, from any of its buttons (retry 0, the empty-period card's two buttons 1 and 2, floating button 3). */
fun InPlayRefreshAction(viewModel: InPlayViewModel, kind: Int): () -> Unit = InPlayRefreshAction(viewModel)

/** The in-play background: the screen's dark blue gradient, its top colour slowly breathing. */
internal fun animatedBackgroundModifier(modifier: Modifier, composer: Composer): Modifier {
    val block: @Composable () -> Modifier = {
        val transition = rememberInfiniteTransition(label = "inPlayBackground")
        val shift by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(6000), RepeatMode.Reverse),
            label = "inPlayBackgroundShift"
        )
        modifier.background(Brush.verticalGradient(listOf(lerp(Color(0xFF0A1929), Color(0xFF112240), shift), Color(0xFF051630))))
    }
    @Suppress("UNCHECKED_CAST")
    return (block as (Composer, Int) -> Modifier).invoke(composer, 1)
}

/** A match tap opens its details, with the tapped pick when there is one. */
fun FreeTipsDetailsAction(navController: NavController): (Match, String, String) -> Unit = { match, selection, selectionName ->
    if (selection.isEmpty() && selectionName.isEmpty()) {
        navController.navigate("matchDetails/${Uri.encode(match.id)}?useCachedMatch=true")
    } else {
        navController.navigate(
            "matchDetails/${Uri.encode(match.id)}?selection=${Uri.encode(selection)}&selectionName=${Uri.encode(selectionName)}&useCachedMatch=true"
        )
    }
}

/**
 * After "check for matches" (checking = true), once the state is neither loading nor refreshing:
 * tells how many matches are in play, ends the check and asks the list to scroll to the top.
 */
class InPlayMatchesEffect(
    private val context: Context,
    private val checking: MutableState<Boolean>,
    private val uiState: State<*>,
    private val pendingScroll: MutableState<*>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value as? InPlayViewState ?: return
        if (!checking.value || state.isLoading || state.isRefreshing) return
        val count = state.inPlayMatches.size
        Toast.makeText(
            context,
            if (count == 0) "No matches in play right now" else "$count matches in play",
            Toast.LENGTH_SHORT
        ).show()
        checking.value = false
        @Suppress("UNCHECKED_CAST")
        (pendingScroll as MutableState<Any?>).value = true
    }
}

/**
 * The in-play header (AnimatedVisibility content: scope, composer, changed): a chip per filter with
 * its count - ALL, LIVE (started) and UPCOMING - that sets [period].
 */
class InPlayHeaderContent(
    private val chipHeight: Float,
    private val chipSpacing: Float,
    private val period: MutableState<*>,
    private val chipFontSize: Long,
    private val liveMatches: State<*>,
    private val upcomingMatches: State<*>,
    private val allMatches: State<*>,
) : (AnimatedVisibilityScope, Any?, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Any?, changed: Int) {
        val value = Float.fromBits((chipFontSize and 0xffffffffL).toInt())
        val fontSize = when (chipFontSize and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
        androidx.compose.runtime.r_2.compose(composer) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = Dp(chipSpacing)),
                horizontalArrangement = Arrangement.spacedBy(Dp(chipSpacing))
            ) {
                listOf("ALL" to allMatches, "LIVE" to liveMatches, "UPCOMING" to upcomingMatches).forEach { (label, matches) ->
                    FilterChip(
                        selected = period.value == label,
                        onClick = {
                            @Suppress("UNCHECKED_CAST")
                            (period as MutableState<Any?>).value = label
                        },
                        label = { Text("$label (${(matches.value as? List<*>)?.size ?: 0})", fontSize = fontSize) }
                    )
                }
            }
        }
    }
}
