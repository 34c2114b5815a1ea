/*
 * Maps a positional call with a default bit mask onto the named-argument MatchCard. Each parameter
 * whose bit is set is replaced by its default before the source-level card is drawn inside
 * r_2.compose. The three changed words are not read here.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import app.betting.OddsState
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.screens.SortState

/**
 * MatchCard in the compiled form that restart lambdas call (MatchCardUpdater): the composer, the
 * three changed words and the default mask come last; bit i of default gives parameter i its
 * default. It draws the source-level MatchCard with the wrapped composer.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("MatchCardCompiled")
fun MatchCard(
    match: Match?, competition: String, date: String, time: String, homeTeam: String, awayTeam: String,
    homeOdds: Double, drawOdds: Double, awayOdds: Double, totalOddsCount: Int,
    onMatchHeadToHead: () -> Unit, onMarketClick: (String) -> Unit, listMode: Boolean, modifier: Modifier,
    marketOddsMap: Map<*, *>, sortState: SortState?, namingViewModel: NamingViewModel?,
    jalveDorViewModel: JalveDorViewModel?, isFavorite: Boolean, onFavoriteToggle: (() -> Unit)?,
    iconUrl: String?, oddsState: OddsState?, hasScore: Boolean, teamLabel: String?,
    composer: n_2, changed: Int, changed1: Int, changed2: Int, default: Int,
) {
    // Tests bit i of the mask. For example, default = 5 (bits 0 and 2) sets match to null and date
    // to "". Bit 12 (4096) forces listMode to true.
    fun d(i: Int) = default and (1 shl i) != 0
    r_2.compose(composer) {
        // Defaults are mostly null, "", 0, false or empty lambdas, but listMode defaults to true.
        // A null onFavoriteToggle becomes an empty lambda even when its bit is clear.
        // marketOddsMap is cast unchecked to Map<String, Market>, so entries of another type
        // surface only where the card reads them.
        MatchCard(
            match = if (d(0)) null else match,
            competition = if (d(1)) "" else competition,
            date = if (d(2)) "" else date,
            time = if (d(3)) "" else time,
            homeTeam = if (d(4)) "" else homeTeam,
            awayTeam = if (d(5)) "" else awayTeam,
            homeOdds = if (d(6)) 0.0 else homeOdds,
            drawOdds = if (d(7)) 0.0 else drawOdds,
            awayOdds = if (d(8)) 0.0 else awayOdds,
            totalOddsCount = if (d(9)) 0 else totalOddsCount,
            onMatchHeadToHead = if (d(10)) ({}) else onMatchHeadToHead,
            onMarketClick = if (d(11)) ({}) else onMarketClick,
            listMode = if (d(12)) true else listMode,
            modifier = if (d(13)) Modifier else modifier,
            marketOddsMap = if (d(14)) emptyMap() else marketOddsMap as Map<String, Market>,
            sortState = if (d(15)) null else sortState,
            namingViewModel = if (d(16)) null else namingViewModel,
            jalveDorViewModel = if (d(17)) null else jalveDorViewModel,
            isFavorite = if (d(18)) false else isFavorite,
            onFavoriteToggle = if (d(19)) ({}) else onFavoriteToggle ?: {},
            iconUrl = if (d(20)) null else iconUrl,
            oddsState = if (d(21)) null else oddsState,
            hasScore = if (d(22)) false else hasScore,
            teamLabel = if (d(23)) null else teamLabel,
        )
    }
}
