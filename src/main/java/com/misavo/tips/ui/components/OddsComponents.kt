/*
 * Renders one football match as a card. MatchCard picks a dimension set for the current screen
 * size and takes each display value from the Match when one is given, or from its plain parameters
 * otherwise. It works out the odds button width and hands everything to MatchCardContent inside a
 * bordered, clickable Card. MatchCardContent stacks these parts in order: the sort banner, a meta
 * row (score, date, market pill, live indicator), the competition line with a favourite star,
 * either a plain teams line or MatchDetailsCard, and the 1X2 odds row. Tapping an odds button
 * builds a PartialMatch and a PartialMarket and passes them to JalveDorViewModel.addSelection,
 * together with a GeneralRepository built for that card from the match and its OddsState.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.R
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.screens.SortState
import app.betting.OddsState
import app.obnetro.JalveDorState
import screen.currentScreenSize
import sizing.ScreenSize
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Divider
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.misavo.tips.domain.model.MarketType
import com.misavo.tips.ui.screens.SortOrder
import java.util.Locale


/**
 * Holds an optional Long whose default is null. MatchCardContent uses it as a remember key for the
 * live flag, so a new value provided higher in the tree makes every card recompute whether its
 * match is live. MatchCardMetaRow passes the same value on to MatchLiveIndicator.
 */
val LocalMatchCardTimeUpdate: ProvidableCompositionLocal<Long?> = compositionLocalOf { null }


// ── Enhanced MatchCard composable ────────────────────────────────────────────

@Composable
fun MatchCard(
    match: Match? = null,
    competition: String = "",
    date: String = "",
    time: String = "",
    homeTeam: String = "",
    awayTeam: String = "",
    homeOdds: Double = 0.0,
    drawOdds: Double = 0.0,
    awayOdds: Double = 0.0,
    totalOddsCount: Int = 0,
    onMatchHeadToHead: () -> Unit = {},
    onMarketClick: (String) -> Unit = {},
    listMode: Boolean = true,
    modifier: Modifier = Modifier,
    marketOddsMap: Map<String, Market> = emptyMap(),
    sortState: SortState? = null,
    namingViewModel: NamingViewModel? = null,
    jalveDorViewModel: JalveDorViewModel? = null,
    isFavorite: Boolean = false,
    onFavoriteToggle: () -> Unit = {},
    iconUrl: String? = null, // Competition icon URL
    oddsState: OddsState? = null, // Highlight state for odds changes
    hasScore: Boolean = false, // Whether the match has score data
    teamLabel: String? = null,
) {
    // ── Card dimensions, chosen by screen size ──
    val screenSize = currentScreenSize()
    // Keyed on screenSize, so the dimension object is built again only when the size class
    // changes, not on every recomposition. All three branches pass the same number of positional
    // arguments in the same order, so each position scales across sizes. For example, the first
    // argument grows from 4dp to 6dp to 8dp from COMPACT to EXPANDED.
    val cardPadding = remember(screenSize) {
        when (screenSize) {
            // This is the smallest set. Most positions here are the lowest of the three branches,
            // and the twelfth argument is 92dp against 112dp and 140dp in the larger sets.
            ScreenSize.COMPACT -> MatchCardDimensions(
                4.dp, 2.dp, 8.dp, 6.dp, 2.dp, 28.dp,
                11.sp, 13.sp, 11.sp,
                32.dp, 20.dp, 92.dp, 8.dp,
                12.sp, 13.sp, 10.sp, 11.sp,
                18.dp,
                9.sp, 11.sp, 11.sp, 11.sp,
                18.dp,
                12.sp,
                2.dp, 6.dp, 8.dp, 6.dp, 6.dp, 4.dp, 8.dp, 6.dp, 6.dp,
                0.2.sp, 15.sp, 0.2.sp, 0.2.sp,
            )
            // This is the middle set, between COMPACT and EXPANDED at nearly every position. The
            // trailing sp values rise only by about a tenth of a unit per size step.
            ScreenSize.MEDIUM -> MatchCardDimensions(
                6.dp, 3.dp, 10.dp, 9.dp, 4.dp, 32.dp,
                12.sp, 14.sp, 12.sp,
                36.dp, 24.dp, 112.dp, 10.dp,
                14.sp, 14.sp, 11.sp, 11.sp,
                18.dp,
                9.sp, 11.sp, 12.sp, 12.sp,
                18.dp,
                13.sp,
                4.dp, 8.dp, 10.dp, 8.dp, 8.dp, 6.dp, 10.dp, 8.dp, 7.dp,
                0.3.sp, 17.sp, 0.3.sp, 0.3.sp,
            )
            // This is the largest set. Its trailing letter-spacing values reach 0.4sp and 0.5sp,
            // against 0.2sp for COMPACT.
            ScreenSize.EXPANDED -> MatchCardDimensions(
                8.dp, 4.dp, 12.dp, 16.dp, 8.dp, 40.dp,
                13.sp, 15.sp, 14.sp,
                40.dp, 28.dp, 140.dp, 12.dp,
                16.sp, 15.sp, 12.sp, 11.sp,
                18.dp,
                9.sp, 11.sp, 13.sp, 13.sp,
                18.dp,
                14.sp,
                8.dp, 10.dp, 12.dp, 10.dp, 10.dp, 8.dp, 12.dp, 10.dp, 8.dp,
                0.4.sp, 20.sp, 0.5.sp, 0.4.sp,
            )
        }
    }
    // The screen width in dp comes from the configuration. It feeds the oddsButtonWidth
    // calculation and is one of that calculation's remember keys.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // ── Resolve all match values safely with fallbacks for Preview support ──
    val resolvedMatch = match
    // Each resolved value uses the Match field when a match is given and the plain parameter
    // otherwise, so a card built only from parameters still renders.
    val resolvedCompetition = resolvedMatch?.competition ?: competition
    // Country has no parameter fallback. An empty country is dropped later, when the competition
    // line filters out blank parts.
    val resolvedCountry     = resolvedMatch?.country     ?: ""
    val resolvedDate        = resolvedMatch?.matchDate   ?: date
    val resolvedTime        = resolvedMatch?.kickoffTime ?: time

    // Split the match name on " vs ", otherwise use the given team names
    val teams = resolvedMatch?.match?.split(" vs ") ?: listOf(homeTeam, awayTeam)
    // getOrElse covers a match name without " vs ": split then returns a single element, so the
    // home name is the whole string and the away name falls back to the awayTeam parameter
    // (default ""). Any parts after the second one are ignored.
    val resolvedHomeTeam = teams.getOrElse(0) { homeTeam }
    val resolvedAwayTeam = teams.getOrElse(1) { awayTeam }
    // Looks up the "fulltime1x2result" market, whose odds map is keyed "home", "draw" and "away".
    // A missing market or key at any step falls back to the parameter, whose default 0.0 later
    // shows as "0.00" on the button.
    val resolvedHomeOdds    = resolvedMatch?.markets?.get("fulltime1x2result")?.odds?.get("home") ?: homeOdds
    val resolvedDrawOdds    = resolvedMatch?.markets?.get("fulltime1x2result")?.odds?.get("draw") ?: drawOdds
    val resolvedAwayOdds    = resolvedMatch?.markets?.get("fulltime1x2result")?.odds?.get("away") ?: awayOdds
    // Use totalOddsCount from Match model if available, otherwise fall back to parameter or calculate from markets
    val resolvedTotalOddsCount = resolvedMatch?.takeIf { it.totalOddsCount > 0 }?.totalOddsCount ?: totalOddsCount.takeIf { it > 0 } ?: resolvedMatch?.markets?.takeIf { it.isNotEmpty() }?.values?.sumOf { it.odds.size } ?: 0
    // With no match the id is empty. It is still used as the key in GeneralRepository's maps.
    val resolvedId          = resolvedMatch?.id          ?: ""

    // Remembered without keys, so this card builds its colour set once and reuses it on every
    // recomposition.
    val colors = remember {
        MatchCardColors(
            Color(0xFF0D2757),
            Color(0xFF001529),
            Color.Black,
            Color(0xFF0066CC),
            Color(0xFF0D3B66),
        )
    }

    // ── Bet Slip Integration ──────────────────────────────────────────────────
    val jalveDorState = jalveDorViewModel?.state?.collectAsState()?.value

    // Width of one odds button: a third of the screen minus spacing and padding,
    // at least 60dp; narrowed to 60% (at least 50dp) when a score is shown
    val oddsButtonWidth = remember(screenWidth, cardPadding.contentHorizontalPadding, hasScore) {
        // Each gap between buttons counts as 4dp doubled, so 8dp per gap. Three gaps are
        // subtracted below.
        val buttonSpacing = 4.dp * 2f
        val horizontalPadding = cardPadding.contentHorizontalPadding * 2f
        // Worked example: a 360dp screen with a 8dp horizontal content padding gives (360 − (24 +
        // 16)) / 3 ≈ 106.7dp. A 200dp screen would give about 53dp, which the floor lifts to 60dp.
        val width = ((screenWidth - (buttonSpacing * 3f + horizontalPadding)) / 3f).coerceAtLeast(60.dp)
        // A shown score takes space from the buttons. 106.7dp becomes 64dp, while 60dp becomes
        // 36dp and is raised to the 50dp floor.
        if (hasScore) (width * 0.6f).coerceAtLeast(50.dp) else width
    }

    // The modifiers apply in order. Padding comes first, so the border and shadow are drawn inside
    // the outer margin, and the click area covers only the bordered card. A tap anywhere the inner
    // elements do not handle opens head-to-head through onMatchHeadToHead.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = cardPadding.minCardHeight)
            .padding(horizontal = cardPadding.cardPadding.dp, vertical = cardPadding.smallPadding.dp)
            .border(1.dp, Color(0xFF10B981), RoundedCornerShape(cardPadding.cornerRadius.dp))
            .shadow(cardPadding.cardElevation.dp, RoundedCornerShape(cardPadding.cornerRadius.dp))
            .clickable { onMatchHeadToHead() },
        shape = RoundedCornerShape(cardPadding.cornerRadius.dp),
        colors = CardDefaults.cardColors(containerColor = colors.darkBlueStart),
    ) {
        // Only resolved values go down from here. marketOddsMap travels as markets and is checked
        // before the match's own markets.
        MatchCardContent(
            sortState = sortState,
            listMode = listMode,
            resolvedMatch = resolvedMatch,
            namingViewModel = namingViewModel,
            cardPadding = cardPadding,
            competition = resolvedCompetition,
            country = resolvedCountry,
            isFavorite = isFavorite,
            onFavoriteToggle = onFavoriteToggle,
            resolvedId = resolvedId,
            jalveDorState = jalveDorState,
            onMarketClick = onMarketClick,
            jalveDorViewModel = jalveDorViewModel,
            onClick = onMatchHeadToHead,
            resolvedTotalOddsCount = resolvedTotalOddsCount,
            oddsButtonWidth = oddsButtonWidth,
            colors = colors,
            markets = marketOddsMap,
            hasScore = hasScore,
            teamLabel = teamLabel,
            homeTeam = resolvedHomeTeam,
            awayTeam = resolvedAwayTeam,
            date = resolvedDate,
            time = resolvedTime,
            resolvedHomeOdds = resolvedHomeOdds,
            resolvedDrawOdds = resolvedDrawOdds,
            resolvedAwayOdds = resolvedAwayOdds,
            iconUrl = iconUrl,
            oddsState = oddsState,
        )
    }

}

/** Evaluates live state, score and date for each match and returns the list unchanged. */
private inline fun List<Match>.logSorted(): List<Match> {
    // Steps through the list in order. Each match gets its own timestamp taken just before its
    // live check.
    forEach { m ->
        val currentTimestamp = System.currentTimeMillis()
        val isCurrentlyLive = FixtureUtils.isEventCurrentlyLive(m, currentTimestamp)
        
        // The score map is keyed "home" and "away", and either key may be missing.
        val scores = getScoresForBackendModel(m)
        
        val home = scores["home"] 
        val away = scores["away"] 
        // Worked example: home 2 with no away gives "2-", away 1 with no home gives "-1", and
        // neither gives the text "null".
        val scoreDisplay = when {
            home != null && away != null -> "$home-$away"
            home != null -> "$home-"
            away != null -> "-$away" 
            else -> "null"
        }
        val dateStr = m.getFixtureDateOrDefault()
        } 
    return this
}

// ── Sub-Composables ───────────────────────────────────────────────────────────

@Composable
private fun MatchCardContent(
    sortState: SortState?,
    listMode: Boolean,
    resolvedMatch: Match?,
    namingViewModel: NamingViewModel?,
    cardPadding: MatchCardDimensions,
    competition: String,
    country: String,
    isFavorite: Boolean,
    onFavoriteToggle: () -> Unit,
    resolvedId: String,
    jalveDorState: JalveDorState?,
    onMarketClick: (String) -> Unit,
    jalveDorViewModel: JalveDorViewModel?,
    onClick: () -> Unit,
    resolvedTotalOddsCount: Int,
    oddsButtonWidth: Dp,
    colors: MatchCardColors,
    markets: Map<String, Market>,
    hasScore: Boolean,
    teamLabel: String?,
    homeTeam: String,
    awayTeam: String,
    date: String,
    time: String,
    resolvedHomeOdds: Double,
    resolvedDrawOdds: Double,
    resolvedAwayOdds: Double,
    iconUrl: String?,
    oddsState: OddsState?,
) {
    // The market pill looks in the passed markets first, then at the match's own 1X2 market.
    val allMarkets = markets
    // When MatchCard is called with its default empty marketOddsMap, the 1X2 market comes from the
    // match itself.
    val market1x2 = markets["fulltime1x2result"] ?: resolvedMatch?.markets?.get("fulltime1x2result")
    // Remember is keyed on the match and the LocalMatchCardTimeUpdate value. The current time is
    // not observed by Compose, so live state is recomputed only when one of those keys changes. A
    // null match always gives false.
    val isActive = remember(resolvedMatch, LocalMatchCardTimeUpdate.current) {
        resolvedMatch?.let { FixtureUtils.isEventCurrentlyLive(it, System.currentTimeMillis()) } ?: false
    }
    // The card shows prices only where the match came with them; free users' matches carry none.
    val isUnlocked = market1x2 != null || resolvedTotalOddsCount > 0
    // Built again when the id, the match or the odds state changes. Each map holds at most one
    // entry, keyed by resolvedId, and stays empty when its source is null. The odds grid asks it
    // for history by the match id, which equals resolvedId whenever a match exists.
    val generalRepository = remember(resolvedId, resolvedMatch, oddsState) {
        com.misavo.tips.domain.di.repository.GeneralRepository(
            resolvedMatch?.let { mapOf(resolvedId to it) } ?: emptyMap(),
            oddsState?.let { mapOf(resolvedId to it) } ?: emptyMap(),
        )
    }

    // The banner sits outside the padded inner column, so it spans the card's full width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The banner composes only while sorting is active. Its wording depends on isUnlocked and
        // on the current sort order.
        SortModeBanner(sortState, isUnlocked, resolvedMatch, namingViewModel, cardPadding)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = cardPadding.contentPadding.dp, vertical = cardPadding.smallPadding.dp),
        ) {
            // The meta row draws the score, date, market pill and live indicator. The odds values
            // passed here are not drawn by the meta row itself.
            MatchCardMetaRow(
                sortState = sortState,
                resolvedMatch = resolvedMatch,
                namingViewModel = namingViewModel,
                cardPadding = cardPadding,
                colors = colors,
                displayName = "$homeTeam vs $awayTeam",
                iconUrl = iconUrl,
                isActive = isActive,
                homeOdds = MarketOddsState(resolvedHomeOdds, oddsState?.homeState),
                drawOdds = MarketOddsState(resolvedDrawOdds, oddsState?.drawState),
                awayOdds = MarketOddsState(resolvedAwayOdds, oddsState?.awayState),
                resolvedLeftRight = homeTeam to awayTeam,
                resolvedHomeOdds = resolvedHomeOdds,
                resolvedDrawOdds = resolvedDrawOdds,
                resolvedAwayOdds = resolvedAwayOdds,
                matchId = resolvedId,
                resolvedTotalOddsCount = resolvedTotalOddsCount,
                market1x2Admin = market1x2,
                allMarketsAdmin = allMarkets,
                jalveDorState = jalveDorState,
                jalveDorViewModel = jalveDorViewModel,
                jalveDorColors = colors,
                iconSize = cardPadding.iconSize.dp,
                spacingLarge = cardPadding.contentPadding.dp,
                dimensionResource = 0,
            )

            // Competition line with the favourite star at its end
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                // Joins the non-blank parts with " • ". For example, "England" and "Premier
                // League" give "England • Premier League", and a blank country leaves just the
                // competition. The weight lets the star keep its fixed size.
                Text(
                    text = listOf(country, competition).filter { it.isNotBlank() }.joinToString(" • "),
                    fontSize = cardPadding.competitionTextSize.packedTextUnit,
                    letterSpacing = cardPadding.competitionLetterSpacing.packedTextUnit,
                    color = colors.cyanLightText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // The filled or hollow star reflects isFavorite, which the caller owns. A tap only
                // calls onFavoriteToggle. Clickable comes before padding, so the whole sized box
                // responds to taps.
                Text(
                    text = if (isFavorite) "★" else "☆",
                    fontSize = 20.sp,
                    color = if (isFavorite) Color(0xFFFFD600) else colors.primaryText,
                    modifier = Modifier
                        .size(cardPadding.iconButtonSize.dp)
                        .clickable { onFavoriteToggle() }
                        .padding(top = 4.dp),
                    textAlign = TextAlign.Center,
                )
            }

            // The optional label is shown only when it is non-blank.
            if (!teamLabel.isNullOrBlank()) {
                Text(text = teamLabel, fontSize = cardPadding.dateTimeTextSize.packedTextUnit, color = colors.orangeText)
            }
            // The plain layout is used in list mode, or when there is no match to supply positions
            // and confidence. Otherwise MatchDetailsCard draws the teams with that data.
            if (listMode || resolvedMatch == null) {
                // Teams and kick-off
                Text(
                    text = "$homeTeam vs $awayTeam",
                    color = colors.primaryText,
                    fontSize = cardPadding.teamNameTextSize.packedTextUnit,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = cardPadding.teamNameLetterSpacing.packedTextUnit,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = cardPadding.teamNamePaddingTop.dp, bottom = cardPadding.teamNamePaddingBottom.dp),
                )
                // The date/time line is left out when both are blank. When only one is present, it
                // appears alone, with no stray space.
                if (date.isNotBlank() || time.isNotBlank()) {
                    Text(
                        text = listOf(date, time).filter { it.isNotBlank() }.joinToString(" "),
                        color = colors.primaryText.copy(alpha = 0.7f),
                        fontSize = cardPadding.dateTimeTextSize.packedTextUnit,
                        letterSpacing = cardPadding.dateTimeLetterSpacing.packedTextUnit,
                    )
                }
            } else {
                // onClick here is onMatchHeadToHead. MatchDetailsCard fires it from the confidence
                // box only while sorting is active and the card is unlocked.
                MatchDetailsCard(homeTeam, awayTeam, isUnlocked, resolvedMatch, cardPadding, sortState, onClick)
            }

            // The three 1X2 prices; a tap adds the pick to the bet slip
            Row(
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier.fillMaxWidth().padding(top = cardPadding.oddsContainerPaddingTop.dp, bottom = cardPadding.oddsContainerPaddingBottom.dp),
            ) {
                // Weight 1f gives the odds all the row width left over beside the "+N" label.
                Box(modifier = Modifier.weight(1f)) {
                    // Provides the width computed in MatchCard through LocalOddsButtonWidth to
                    // everything composed inside, including the odds buttons.
                    androidx.compose.runtime.CompositionLocalProvider(LocalOddsButtonWidth provides oddsButtonWidth) {
                        // Draws the home/away labels above the three odds buttons. Its
                        // generalRepository supplies each button's odds history.
                        MatchCardOddsRow(
                            sortState = sortState,
                            resolvedMatch = resolvedMatch,
                            namingViewModel = namingViewModel,
                            cardPadding = cardPadding,
                            colors = colors,
                            displayName = "$homeTeam vs $awayTeam",
                            iconUrl = iconUrl,
                            isActive = isActive,
                            homeOdds = MarketOddsState(resolvedHomeOdds, oddsState?.homeState),
                            drawOdds = MarketOddsState(resolvedDrawOdds, oddsState?.drawState),
                            awayOdds = MarketOddsState(resolvedAwayOdds, oddsState?.awayState),
                            resolvedLeftRight = homeTeam to awayTeam,
                            resolvedHomeOdds = resolvedHomeOdds,
                            resolvedDrawOdds = resolvedDrawOdds,
                            resolvedAwayOdds = resolvedAwayOdds,
                            matchId = resolvedId,
                            jalveDorState = jalveDorState,
                            jalveDorViewModel = jalveDorViewModel,
                            jalveDorColors = colors,
                            dimensionResource = 0,
                            generalRepository = generalRepository,
                        )
                    }
                }
                // "+N" opens the match's other markets
                Text(
                    text = "+$resolvedTotalOddsCount",
                    color = colors.orangeText,
                    fontSize = cardPadding.moreOddsTextSize.packedTextUnit,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .clickable { onMarketClick(MarketSelectionHelper.getPrimaryMarketKeyName(resolvedMatch?.sportKey ?: "SOCCER")) }
                        .padding(start = 6.dp, bottom = 6.dp),
                )
            }
        }
    }
}

/**
 * The switch ignores the new checked value and just calls onClick, so the caller must flip
 * isHeadToHead itself. Without that, the switch stays where it was.
 */
@Composable
private fun HeadToHeadToggle(
    isHeadToHead: Boolean,
    colors: MatchCardColors,
    cardPadding: MatchCardDimensions,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(bottom = cardPadding.smallPadding.dp)
    ) {
        // Converts the labelSmall size to pixels and back to sp through the current density, so
        // the text keeps the theme's label size.
        Text(
            text = if (isHeadToHead) "H2H" else "Match Box Details",
            fontSize = with(LocalDensity.current) { MaterialTheme.typography.labelSmall.fontSize.toPx().toSp() },
            fontWeight = FontWeight.Bold,
            color = if (isHeadToHead) colors.tealText else colors.primaryText,
            modifier = Modifier.weight(1f)
        )
        // The track and thumb colours switch between tealText when checked and primaryText when
        // unchecked, with the track at half alpha.
        androidx.compose.material3.Switch(
            checked = isHeadToHead,
            onCheckedChange = { onClick() },
            modifier = Modifier
                .size(10.dp)
                .padding(start = 8.dp),
            colors = androidx.compose.material3.SwitchDefaults.colors(
                checkedThumbColor = colors.tealText,
                checkedTrackColor = colors.tealText.copy(alpha = 0.5f),
                uncheckedThumbColor = colors.primaryText,
                uncheckedTrackColor = colors.primaryText.copy(alpha = 0.5f),
                uncheckedBorderColor = colors.primaryText
            )
        )
    }
}


/**
 * Lays out one line: the score display on the left, and on the right a group made of the date, the
 * market pill and the live indicator. The weighted spacer between them pushes the right group to
 * the card's end.
 */
@Composable
private fun MatchCardMetaRow(
    sortState: SortState?,
    resolvedMatch: Match?,
    namingViewModel: NamingViewModel?,
    cardPadding: MatchCardDimensions,
    colors: MatchCardColors,
    displayName: String,
    iconUrl: String?,
    isActive: Boolean,
    homeOdds: MarketOddsState,
    drawOdds: MarketOddsState,
    awayOdds: MarketOddsState,
    resolvedLeftRight: Pair<String, String>,
    resolvedHomeOdds: Double,
    resolvedDrawOdds: Double,
    resolvedAwayOdds: Double,
    matchId: String,
    resolvedTotalOddsCount: Int,
    market1x2Admin: com.misavo.tips.domain.model.Market?,
    allMarketsAdmin: Map<String, com.misavo.tips.domain.model.Market>,
    jalveDorState: JalveDorState?,
    jalveDorViewModel: JalveDorViewModel?,
    jalveDorColors: JalveDorColors,
    iconSize: Dp,
    spacingLarge: Dp,
    dimensionResource: Int
) {
    // This is the same tick value used for the live flag. Here it is passed on so the live
    // indicator also updates when a new tick is provided.
    val timeUpdate = LocalMatchCardTimeUpdate.current
    // A NamingEngineCore is made once per view model. With no view model it is null, the market
    // label resolves to an empty string and the pill is hidden.
    val naming = remember(namingViewModel) { namingViewModel?.let { com.misavo.tips.utils.NamingEngineCore(it) } }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Line 1: Score box | date, market and time (right aligned)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Line 1, Left: Score + date/time (for live/finished matches)
            MatchScoreDisplay(
                match = resolvedMatch,
                colors = colors,
                fontScaleFactor = 1f
            )

            // Takes up all free width, so the date, pill and live indicator stay right-aligned
            // whatever the score's width.
            Spacer(modifier = Modifier.weight(1f))

            // Line 1, Right: date, market label and time
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.payout_section_padding_end_v2))
            ) {
                // Market pill box
                val marketLabel = run {
                    // Use market from allMarketsAdmin directly
                    val market = allMarketsAdmin[MarketSelectionHelper.getPrimaryMarketKeyName(resolvedMatch?.sportKey ?: "SOCCER")] ?: market1x2Admin
                    // Uses the market found under the sport's primary key, or else the 1X2 market.
                    // With no market or no naming engine, the label is empty.
                    market?.let { naming?.getMarketFullName(it, null) } ?: ""
                }
                
                // Date text, reordered from yyyy-MM-dd to dd-MM-yyyy
                val dateText = remember(resolvedMatch) {
                    // Remembered per match, so the date is reordered only when the match changes.
                    val dateStr = resolvedMatch?.matchDate ?: ""
                    if (dateStr.isNotEmpty()) {
                        try {
                            val parts = dateStr.split("-")
                            // A date with exactly three dash-separated parts is reversed part by
                            // part, for example "A-B-C" becomes "C-B-A". Any other number of parts
                            // is shown unchanged.
                            if (parts.size == 3) "${parts[2]}-${parts[1]}-${parts[0]}" else dateStr
                        } catch (e: Exception) { dateStr }
                    } else ""
                }
                // The date and its 2dp spacer are drawn only when there is a date. Without one,
                // the pill sits directly after the weighted spacer.
                if (dateText.isNotEmpty()) {
                    Text(
                        text = dateText,
                        fontSize = with(LocalDensity.current) { MaterialTheme.typography.labelSmall.fontSize.toPx().toSp() },
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic,
                        color = colors.primaryText,
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                }
                
                // The pill is drawn only when naming produced a label.
                if (marketLabel.isNotEmpty()) {
                    // The gradient background and the border share the same 4dp rounded shape, so
                    // the border follows the pill's corners.
                    Box(

                        modifier = Modifier
                            .padding(end = 2.dp)
                            .background(
                                brush = androidx.compose.ui.graphics.Brush.verticalGradient(
                                    colors = listOf(
                                        colors.orangeStart.copy(alpha = 0.3f),
                                        colors.orangeEnd.copy(alpha = 0.05f),
                                    )
                                ),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .border(
                                1.dp,
                                colors.orangeStart.copy(alpha = 0.6f),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 3.dp, vertical = 1.dp)
                    ) {
                        // The label uses the same colour as the border, drawn at full opacity.
                        Text(
                            text = marketLabel,
                            fontSize = with(LocalDensity.current) { MaterialTheme.typography.labelSmall.fontSize.toPx().toSp() },
                            fontWeight = FontWeight.Bold,
                            color = colors.orangeStart,
                        )
                    }
                }

                // Time display (next to pill) - Live indicator for live matches
                Spacer(modifier = Modifier.width(3.dp))

                // Receives the tick value, so its live state is re-evaluated whenever the provided
                // value changes.
                MatchLiveIndicator(
                    match = resolvedMatch,
                    colors = colors,
                    timeUpdate = timeUpdate,
                    sizeFactor = 1f
                )
            }
        }
    }
}



/**
 * Composable for market indicators (labeled value pairs).
 * Takes already-resolved market entries as input.
 */
@Composable
private fun MarketIndicatorsRow(
    indicators: List<Pair<String, Double>>,
    colors: MatchCardColors
) {
    // Children are spaced 2dp apart and centred vertically. The "+N" badge follows the last
    // indicator in the same row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each pair shows as "label:value" with one decimal, for example ("O", 2.34) gives
        // "O:2.3". String.format uses the default locale, so the decimal mark may be a comma.
        indicators.forEach { (label, value) ->
            Text(
                text = "$label:${String.format("%.1f", value)}",
                fontSize = with(LocalDensity.current) { MaterialTheme.typography.labelSmall.fontSize.toPx().toSp() },
                color = colors.tealText,
            )
        }
        // "+N" indicator for market areas not shown
        val totalMarkets = MarketCategorizationUtils.AREA_PRIORITY.size
        // The count of hidden areas is the priority list's size minus the indicators shown. For
        // example, 6 areas and 4 indicators give "+2". Nothing is added when the indicators
        // already match or exceed the list.
        if (totalMarkets > indicators.size) {
            val extra = totalMarkets - indicators.size
            Text(
                text = "+$extra",
                fontSize = with(LocalDensity.current) { MaterialTheme.typography.labelSmall.fontSize.toPx().toSp() },
                fontWeight = FontWeight.Bold,
                color = colors.orangeText,
            )
        }
    }
}

/**
 * Puts the home and away labels above the grid of three odds buttons. The repository is passed
 * through to the grid for history and for addSelection.
 */
@Composable
private fun MatchCardOddsRow(
    sortState: SortState?,
    resolvedMatch: Match?,
    namingViewModel: NamingViewModel?,
    cardPadding: MatchCardDimensions,
    colors: MatchCardColors,
    displayName: String,
    iconUrl: String?,
    isActive: Boolean,
    homeOdds: MarketOddsState,
    drawOdds: MarketOddsState,
    awayOdds: MarketOddsState,
    resolvedLeftRight: Pair<String, String>,
    resolvedHomeOdds: Double,
    resolvedDrawOdds: Double,
    resolvedAwayOdds: Double,
    matchId: String,
    jalveDorState: JalveDorState?,
    jalveDorViewModel: JalveDorViewModel?,
    jalveDorColors: JalveDorColors,
    dimensionResource: Int,
    generalRepository: com.misavo.tips.domain.di.repository.GeneralRepository? = null,
) {
    // This is a separate remembered naming engine from the meta row's. Both are built from the
    // same view model.
    val naming = remember(namingViewModel) { namingViewModel?.let { com.misavo.tips.utils.NamingEngineCore(it) } }
    // The column stacks the label row directly on the odds grid with no gap between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        modifier = Modifier.padding(horizontal = 0.dp) // Compose throws on negative padding
    ) {
        // Team label row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = dimensionResource(id = R.dimen.odds_section_padding_end_v2)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Asks the naming engine for the home label under the sport's primary market key. When
            // there is no engine, the whole expression is null and the match's homeTeam, or an
            // empty string, is shown.
            Text(
                text = naming?.getTeamLabelQuery(match = resolvedMatch, marketKey = MarketSelectionHelper.getPrimaryMarketKeyName(resolvedMatch?.sportKey ?: "SOCCER"), label = naming?.HOME ?: "Home") ?: (resolvedMatch?.homeTeam ?: ""),
                fontSize = with(LocalDensity.current) { MaterialTheme.typography.labelMedium.fontSize.toPx().toSp() },
                fontWeight = FontWeight.ExtraBold,
                color = colors.cyanLightText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 1.dp)
            )
            // A fixed 28.5dp gap separates the two weighted labels, which share the rest of the
            // row equally.
            Spacer(modifier = Modifier.width(28.5.dp))
            // The away label mirrors the home label, using the AWAY label and falling back to
            // awayTeam.
            Text(
                text = naming?.getTeamLabelQuery(match = resolvedMatch, marketKey = MarketSelectionHelper.getPrimaryMarketKeyName(resolvedMatch?.sportKey ?: "SOCCER"), label = naming?.AWAY ?: "Away") ?: (resolvedMatch?.awayTeam ?: ""),
                fontSize = with(LocalDensity.current) { MaterialTheme.typography.labelMedium.fontSize.toPx().toSp() },
                fontWeight = FontWeight.ExtraBold,
                color = colors.cyanLightText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 1.dp)
            )
        }

        // Main odds row
        MatchCardOddsGrid(
            resolvedMatch = resolvedMatch,
            colors = colors,
            cardPadding = cardPadding,
            resolvedHomeOdds = resolvedHomeOdds,
            resolvedDrawOdds = resolvedDrawOdds,
            resolvedAwayOdds = resolvedAwayOdds,
            jalveDorState = jalveDorState,
            jalveDorViewModel = jalveDorViewModel,
            jalveDorColors = jalveDorColors,
            naming = naming,
            generalRepository = generalRepository
        )
    }
}

// Row of the three 1X2 odds buttons; a click adds the selection to the bet slip.
@Composable
private fun MatchCardOddsGrid(
    resolvedMatch: Match?,
    colors: MatchCardColors,
    cardPadding: MatchCardDimensions,
    resolvedHomeOdds: Double,
    resolvedDrawOdds: Double,
    resolvedAwayOdds: Double,
    jalveDorState: JalveDorState?,
    jalveDorViewModel: JalveDorViewModel?,
    jalveDorColors: JalveDorColors,
    naming: com.misavo.tips.utils.NamingEngineCore?,
    generalRepository: com.misavo.tips.domain.di.repository.GeneralRepository?
) {
    // Between buttons there is the Row's 2dp spacing plus the explicit 4dp spacers, so buttons sit
    // 6dp apart. Each price is shown with two decimals in the default locale.
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        // Home Odds - Separate button component
        PremiumOddsButton(
            oddsValue = String.format("%.2f", resolvedHomeOdds),
            backgroundColor = androidx.compose.ui.graphics.Color(0xFF00B894),
            textColor = androidx.compose.ui.graphics.Color.Black,
            textSize = with(LocalDensity.current) { MaterialTheme.typography.labelMedium.fontSize.toPx().toSp() },
            textFontWeight = FontWeight.ExtraBold,
            onClick = {
                if (jalveDorViewModel != null) {
                    // The home pick is recorded with line and oddsName "1" in area "1X2".
                    // marketName comes from naming and is null when there is no naming engine.
                    val market = PartialMarket(
                        odds = resolvedHomeOdds,
                        line = "1",
                        oddsName = "1",
                        marketName = naming?.HOME,
                        betTypeNames = emptyList(),
                        areaName = "1X2"
                    )
                    // Every PartialMatch field falls back to an empty string when no match is
                    // present.
                    val match = PartialMatch(
                        matchId = resolvedMatch?.id ?: "",
                        homeTeam = resolvedMatch?.homeTeam ?: "",
                        awayTeam = resolvedMatch?.awayTeam ?: "",
                        league = resolvedMatch?.league ?: "",
                        matchDate = resolvedMatch?.matchDate ?: ""
                    )
                    // Nothing happens on tap without a view model. The button's history comes from
                    // the repository under the match id with key "h2h", taking its homeState.
                    jalveDorViewModel.addSelection(match, market, generalRepository)
                }
            },
            history = generalRepository?.getThreeOddsHistory(resolvedMatch?.id ?: "", "h2h")?.homeState
        )

        // Spacer to prevent button merging
        Spacer(modifier = Modifier.width(4.dp))

        // Draw Odds - Separate button component
        PremiumOddsButton(
            oddsValue = String.format("%.2f", resolvedDrawOdds),
            backgroundColor = androidx.compose.ui.graphics.Color(0xFFF39C12),
            textColor = androidx.compose.ui.graphics.Color.Black,
            textSize = with(LocalDensity.current) { MaterialTheme.typography.labelMedium.fontSize.toPx().toSp() },
            textFontWeight = FontWeight.ExtraBold,
            onClick = {
                if (jalveDorViewModel != null) {
                    // The draw pick is recorded with line and oddsName "X" and the naming engine's
                    // DRAW name.
                    val market = PartialMarket(
                        odds = resolvedDrawOdds,
                        line = "X",
                        oddsName = "X",
                        marketName = naming?.DRAW,
                        betTypeNames = emptyList(),
                        areaName = "1X2"
                    )
                    // This match payload is built the same way for all three buttons.
                    val match = PartialMatch(
                        matchId = resolvedMatch?.id ?: "",
                        homeTeam = resolvedMatch?.homeTeam ?: "",
                        awayTeam = resolvedMatch?.awayTeam ?: "",
                        league = resolvedMatch?.league ?: "",
                        matchDate = resolvedMatch?.matchDate ?: ""
                    )
                    // The draw button shows drawState from the same "h2h" history lookup.
                    jalveDorViewModel.addSelection(match, market, generalRepository)
                }
            },
            history = generalRepository?.getThreeOddsHistory(resolvedMatch?.id ?: "", "h2h")?.drawState
        )

        // Spacer to prevent button merging
        Spacer(modifier = Modifier.width(4.dp))

        // Away Odds - Separate button component
        PremiumOddsButton(
            oddsValue = String.format("%.2f", resolvedAwayOdds),
            backgroundColor = androidx.compose.ui.graphics.Color(0xFFE74C3C),
            textColor = androidx.compose.ui.graphics.Color.Black,
            textSize = with(LocalDensity.current) { MaterialTheme.typography.labelMedium.fontSize.toPx().toSp() },
            textFontWeight = FontWeight.ExtraBold,
            onClick = {
                if (jalveDorViewModel != null) {
                    // The away pick is recorded with line and oddsName "2" and the naming engine's
                    // AWAY name.
                    val market = PartialMarket(
                        odds = resolvedAwayOdds,
                        line = "2",
                        oddsName = "2",
                        marketName = naming?.AWAY,
                        betTypeNames = emptyList(),
                        areaName = "1X2"
                    )
                    // The away button builds the same match payload with the same empty-string
                    // fallbacks.
                    val match = PartialMatch(
                        matchId = resolvedMatch?.id ?: "",
                        homeTeam = resolvedMatch?.homeTeam ?: "",
                        awayTeam = resolvedMatch?.awayTeam ?: "",
                        league = resolvedMatch?.league ?: "",
                        matchDate = resolvedMatch?.matchDate ?: ""
                    )
                    // The away button shows awayState from the same history lookup.
                    jalveDorViewModel.addSelection(match, market, generalRepository)
                }
            },
            history = generalRepository?.getThreeOddsHistory(resolvedMatch?.id ?: "", "h2h")?.awayState
        )
    }
}



@Composable
private fun MatchCardOddsGridBigScreen(
    colors: MatchCardColors,
    cardPadding: MatchCardDimensions,
    resolvedHomeOdds: Double,
    resolvedDrawOdds: Double,
    resolvedAwayOdds: Double,
    jalveDorState: JalveDorState?,
    jalveDorViewModel: JalveDorViewModel?,
    jalveDorColors: JalveDorColors,
    naming: com.misavo.tips.utils.NamingEngineCore?,
    generalRepository: com.misavo.tips.domain.di.repository.GeneralRepository?,
    onMarketClick: (String) -> Unit,
    cardHeight: Float
) {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopEnd
    ) {
        Box(
            modifier = Modifier.padding(top = cardPadding.contentPadding.dp),
            contentAlignment = Alignment.Center
        ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = (-3).dp),

        ) {
        }

        }
    }
}


/**
 * Draws a rounded chip with an icon and status text. isLive chooses one of two colour sets, the
 * ic_live or ic_finished drawable, and the content description "Live" or "Finished".
 */
@Composable
fun EnhancedStatusChipCompact(
    status: String,
    isLive: Boolean,
    modifier: Modifier = Modifier
) {
    // The scale is fixed at 1, so the icon is always 12dp.
    val scale = 1f
    val statusTextStyle = MaterialTheme.typography.labelSmall
    // The fill is the status colour at 20% alpha, and the border is the same colour at full
    // opacity.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(
                color = if (isLive) Color(0xFF00695C).copy(alpha = 0.2f) else Color(0xFFB00020).copy(alpha = 0.2f),
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = if (isLive) Color(0xFF00695C) else Color(0xFFB00020),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            )
    ) {
        // The tint matches the border and text colour, so all three change together with isLive.
        Icon(
            painter = androidx.compose.ui.res.painterResource(
                id = if (isLive) R.drawable.ic_live else R.drawable.ic_finished
            ),
            contentDescription = if (isLive) "Live" else "Finished",
            modifier = Modifier.size((12.dp.value * scale).dp),
            tint = if (isLive) Color(0xFF00695C) else Color(0xFFB00020)
        )
        
        Spacer(modifier = Modifier.width(4.dp))
        
        // The font size repeats the style's own size, so the text matches labelSmall.
        Text(
            text = status,
            style = statusTextStyle,
            fontWeight = FontWeight.SemiBold,
            color = if (isLive) Color(0xFF00695C) else Color(0xFFB00020),
            fontSize = with(LocalDensity.current) { statusTextStyle.fontSize.value.sp }
        )
    }
}

/**
 * Draws a centred team title, then a row with the home position, the confidence box and the away
 * position, and then a divider. When the card is locked, the positions and confidence show a lock
 * instead of values.
 */
@Composable
fun MatchDetailsCard(
    homeTeam: String,
    awayTeam: String,
    isUnlocked: Boolean,
    match: Match?,
    cardStyle: MatchCardDimensions,
    sortState: SortState? = null,
    onClick: (() -> Unit)? = null
) {
    Text(
        text = "$homeTeam vs $awayTeam",
        style = MaterialTheme.typography.titleMedium.copy(
            color = Color.White,
            fontSize = cardStyle.teamNameTextSize.packedTextUnit,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = cardStyle.teamNameLetterSpacing.packedTextUnit,
            lineHeight = cardStyle.teamNameLineHeight.packedTextUnit
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = cardStyle.teamNamePaddingBottom.dp, top = cardStyle.teamNamePaddingTop.dp),
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )

    // League positions may be null. When unlocked they show as "n/a".
    val homeLeaguePosition = match?.hometeamleagueposition
    val awayLeaguePosition = match?.awayteamleagueposition

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = cardStyle.smallPadding.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The home position is aligned to the start and the away position to the end. Each takes
        // an equal weighted share around the confidence box.
        Text(
            text = if (isUnlocked) "POS: ${homeLeaguePosition ?: "n/a"}" else "POS: 🔒",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.Yellow,
                fontSize = cardStyle.positionTextSize.packedTextUnit,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )
        // The score is scaled to a percentage and truncated by toInt, so 0.876 shows as "87%". A
        // missing score, or a locked card, shows "?%".
        val confidenceText = if (isUnlocked) {
            match?.matchoverallconsistencyscore?.let { "${(it * 100).toInt()}%" } ?: "?%"
        } else {
            "?%"
        }
        // Highlighting applies only when sorting is active and the custom sort key is exactly
        // "confidence".
        val isSortingByConfidence = sortState?.isSortingActive == true && sortState.customSortKey == "confidence"

        // 1. Create the shimmer animation
        val infiniteTransition = rememberInfiniteTransition(label = "ConfidenceBorderShimmer")
        // Alpha runs from 0.4 to 1.0 over 1500ms and back again, forever. The transition is
        // created on every card, not only while sorting.
        val shimmerAlpha by infiniteTransition.animateFloat(
            initialValue = 0.4f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500),
                repeatMode = RepeatMode.Reverse
            ), label = "ShimmerAlpha"
        )

        // The brighter green is used only while sorting by confidence, and the plain green
        // otherwise.
        val activeGreen = Color(0xFF6AE56A)
        val green = Color(0xFF4CAF50)

        // 2. Define the shimmering color
        val shimmeringTextColor = if (isSortingByConfidence) activeGreen else green
        // Only the border takes the pulsing alpha. The confidence text keeps a fixed colour.
        val finalShimmeringColor = shimmeringTextColor.copy(alpha = shimmerAlpha)

        // Darker background while the list is sorted by confidence
        val backgroundColor = if (isSortingByConfidence) Color(0xFF2A4200) else Color(0xFF1A3200)

        // The box is clickable only when unlocked and sorting is active. Otherwise it does not
        // handle taps.
        Box(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = finalShimmeringColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 8.dp, vertical = 3.dp)
                .clickable(enabled = isUnlocked && sortState?.isSortingActive == true) {
                    // onClick is optional, so a tap with no callback does nothing.
                    onClick?.invoke()
                }
        ) {
            // The text turns italic while sorting by confidence, matching the stronger border and
            // darker background.
            Text(
                text = if (isUnlocked) "CONFIDENCE: $confidenceText" else "CONFIDENCE: 🔒",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color(0xFF4CAF50),
                    fontSize = cardStyle.positionTextSize.packedTextUnit,
                    fontWeight = FontWeight.Bold,
                    fontStyle = if (isSortingByConfidence) FontStyle.Italic else FontStyle.Normal
                ),
                textAlign = TextAlign.Center
            )
        }
        // The away position mirrors the home one, end-aligned.
        Text(
            text = if (isUnlocked) "POS: ${awayLeaguePosition ?: "n/a"}" else "POS: 🔒",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.Yellow,
                fontSize = cardStyle.positionTextSize.packedTextUnit,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
    // The divider separates the details block from the odds row that MatchCardContent draws below
    // it.
    Divider(
        color = Color.DarkGray,
        thickness = 1.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = cardStyle.smallPadding.dp)
    )
}

/**
 * A banner that appears when sorting is active, showing details about the sort.
 */
@Composable
fun SortModeBanner(sortState: SortState?, isUnlocked: Boolean, match: Match?, namingViewModel: NamingViewModel?, cardStyle: MatchCardDimensions) {
    // Nothing composes unless a sort state exists and is active.
    if (sortState != null && sortState.isSortingActive) {
        // The branches are checked in order: a locked card, then missing match or naming data,
        // then sorting by confidence, then a custom config, then the 1X2 orders. Later branches
        // can rely on match and namingViewModel being non-null.
        val bannerText = when {
            !isUnlocked -> "SORT MODE: Upgrade to view and sort by odds"
            match == null || namingViewModel == null -> "SORT MODE: Active"
            sortState.currentSort == SortOrder.CONFIDENCE_DESC -> {
                // The score is scaled to a percentage and truncated, so 0.91 gives "91%". A
                // missing score gives "?".
                val score = (match.matchoverallconsistencyscore?.times(100))?.toInt()?.let { "$it%" } ?: "?"
                "SORT MODE: BY CONFIDENCE: $score"
            }
            sortState.customSortConfig != null -> {
                val config = sortState.customSortConfig
                // A selection starting with "tip" shows the match's tipodd, or 0.0 when it is
                // missing. For example, 1.5 under CUSTOM_ODDS_DESC reads "SORTING BY TIP ODD ⬇
                // 1.50".
                if (config.selection.startsWith("tip")) {
                    val tip = match.tipodd ?: 0.0
                    val direction = if (sortState.currentSort == SortOrder.CUSTOM_ODDS_DESC) "⬇" else "⬆"
                    "SORT MODE: SORTING BY TIP ODD $direction ${String.format("%.2f", tip)}"
                } else {
                    val markets = match.markets
                    // The market is looked up by the lowercased market type, and the odd by the
                    // selection exactly as configured.
                    val market = markets.get(config.marketType.lowercase(Locale.ROOT))
                    val odd = market?.odds?.get(config.selection)
                    if (market != null && odd != null) {
                        // Uses the MarketType display name when the uppercased type name matches
                        // an enum entry. valueOf throws IllegalArgumentException for any other
                        // name, which falls back to the cached dynamic name.
                        val marketName = try { MarketType.valueOf(market.type.name.uppercase(Locale.ROOT)).displayName } catch (e: IllegalArgumentException) { namingViewModel.namingRepository.getCachedDynamicNameOrDefault(market.type.name) }
                        // The selection name is formatted by the view model from the market type
                        // name and the configured selection.
                        val selectionName = namingViewModel.formatSelectionName(market.type.name, config.selection)
                        // A missing market or odd leaves the generic "Custom Sort" text instead of
                        // this formatted price.
                        val formattedOdd = String.format("%.2f", odd)
                        "SORT MODE: $marketName -> $selectionName -> $formattedOdd"
                    } else { "SORT MODE: Custom Sort" }
                }
            }
            else -> {
                // The remaining orders all read the full-time 1X2 market. A missing market makes
                // every price null.
                val markets = match.markets
                val market = markets.get("fulltime1x2result")
                // Home, draw and away orders show their own price, whichever direction they sort
                // in. Any order not listed gives a null pair and the banner reads "Active".
                val (selection, value) = when (sortState.currentSort) {
                    SortOrder.HOME_ODDS_ASC, SortOrder.HOME_ODDS_DESC -> Pair("home", market?.odds?.get("home"))
                    SortOrder.DRAW_ODDS_ASC, SortOrder.DRAW_ODDS_DESC -> Pair("draw", market?.odds?.get("draw"))
                    SortOrder.AWAY_ODDS_ASC, SortOrder.AWAY_ODDS_DESC -> Pair("away", market?.odds?.get("away"))
                    SortOrder.FT_MIN_ASC -> {
                        // Missing prices count as Double.MAX_VALUE, so the minimum comes only from
                        // prices present, for example 2.1, 3.4 and 3.0 give 2.10. When all three
                        // are missing, the value stays MAX_VALUE and becomes null.
                        val minVal = minOf(market?.odds?.get("home") ?: Double.MAX_VALUE, market?.odds?.get("draw") ?: Double.MAX_VALUE, market?.odds?.get("away") ?: Double.MAX_VALUE)
                        Pair("FT Min", minVal.takeIf { it != Double.MAX_VALUE })
                    }
                    // Missing prices count as 0.0 here. So 1.5, 4.0 and 6.0 give 4.50, but with
                    // the draw missing 1.5 and 6.0 give 6.00.
                    SortOrder.FT_DIFF_DESC -> {
                        val home = market?.odds?.get("home") ?: 0.0; val draw = market?.odds?.get("draw") ?: 0.0; val away = market?.odds?.get("away") ?: 0.0
                        val minVal = minOf(home, draw, away)
                        val maxVal = maxOf(home, draw, away)
                        Pair("FT Diff", maxVal - minVal)
                    }
                    else -> Pair(null, null)
                }
                // The full-time text appears only when both the selection and the value are
                // present. FT_DIFF always supplies a value.
                if (selection != null && value != null) {
                    // The selection is uppercased, so "FT Min" appears as "FT MIN" and "home" as
                    // "HOME".
                    val formattedSelection = selection.uppercase(Locale.ROOT)
                    "SORT MODE: FULL TIME RESULT -> $formattedSelection -> ${String.format("%.2f", value)}"
                } else { "SORT MODE: Active" }
            }
        }
        val bannerColor = Color(0xFF4CAF50)
        // The banner fills the card width with square corners. Bottom padding uses the small
        // padding, so it sits tighter against the content below.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(bannerColor, RectangleShape)
                .padding(
                    start = cardStyle.contentPadding.dp,
                    top = cardStyle.contentPadding.dp,
                    end = cardStyle.contentPadding.dp,
                    bottom = cardStyle.smallPadding.dp
                )
        ) {
            // Black bold text on the green banner, sized by the dimension set's sort-mode text
            // size.
            Text(
                text = bannerText,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color.Black,
                    fontSize = cardStyle.sortModeTextSize.packedTextUnit,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
