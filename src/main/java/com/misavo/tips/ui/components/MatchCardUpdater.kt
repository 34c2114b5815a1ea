/*
 * A lambda that keeps every argument of one MatchCard call. Each time it is invoked with a
 * composer, it passes those arguments back to MatchCard unchanged, along with the three
 * changed-flag words and defaultFlags. Only the flags are adjusted, in invoke.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.n_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier

import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.screens.SortState
import app.betting.OddsState

import kotlin.jvm.internal.Lambda

/**
 * changedFlags, changedFlags1 and changedFlags2 are stored next to the card arguments and are
 * passed through t_2.I before reaching MatchCard. defaultFlags is passed on as stored.
 */
class MatchCardUpdater(
    val match: Match,
    val leagueName: String,
    val homeTeam: String,
    val awayTeam: String,
    val marketName: String,
    val oddsText: String,
    val homeOdds: Double,
    val awayOdds: Double,
    val drawOdds: Double,
    val matchIndex: Int,
    val onClick: Function0<Unit>,
    val onLongClick: Function1<Any?, Unit>,
    val isSelected: Boolean,
    val modifier: Modifier,
    val extras: Map<*, *>,
    val screenState: SortState?,
    val namingViewModel: NamingViewModel,
    val jalveDorViewModel: JalveDorViewModel,
    val isEnabled: Boolean,
    val onDismiss: Function0<Unit>?,
    val statusText: String,
    val odds: OddsState?,
    val isHighlighted: Boolean,
    val subtitle: String?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {

    /**
     * The changed argument is not used. The first flag word has its lowest bit set before t_2.I,
     * so a stored 6 becomes 7, while the other two words go through t_2.I as stored.
     */
    override fun invoke(composer: n_2, changed: Int) {
        MatchCard(
            match,
            leagueName,
            homeTeam,
            awayTeam,
            marketName,
            oddsText,
            homeOdds,
            awayOdds,
            drawOdds,
            matchIndex,
            onClick,
            onLongClick,
            isSelected,
            modifier,
            extras,
            screenState,
            namingViewModel,
            jalveDorViewModel,
            isEnabled,
            onDismiss,
            statusText,
            odds,
            isHighlighted,
            subtitle,
            composer,
            t_2.I(changedFlags or 1),
            t_2.I(changedFlags1),
            t_2.I(changedFlags2),
            defaultFlags
        )
    }
}
