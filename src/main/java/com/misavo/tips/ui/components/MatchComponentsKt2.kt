/*
 * Renders a match's league standings section: a header, a scrollable tab row with nine view titles
 * tied to a horizontal pager, and, for each page, either a sign-in banner or a card listing team
 * names. Standings come from StandingsViewModel's state flow. The section asks the view model to
 * load them by country and competition when the match id or the current pager page changes. Home
 * and away names are split out of the match string by extractTeamName and passed to
 * MatchTeamsCard, which highlights rows equal to either name. Spacing and sizes are picked from
 * CardSize, and the vertical scroll offset is reported back through onScrollChange.
 */
package com.misavo.tips.ui.components

import adaptive.rememberCardSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

import defaulticons.defaultIcon
import kotlinx.coroutines.launch
import lockicons.headerIcon
import app.layout.CardSize

/**
 * The caller may supply scrollState to keep the scroll position outside this composable. The
 * locked flag decides what every page shows: it is the same for all nine pages, not chosen per
 * page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MatchStandingsSection(
    match: Match,
    index: Int,
    locked: Boolean,
    jalveDorViewModel: JalveDorViewModel,
    standingsViewModel: StandingsViewModel,
    navController: NavHostController,
    cardSize: CardSize = rememberCardSize(),
    scrollState: ScrollState = rememberScrollState(),
    onScrollChange: (Int) -> Unit
) {
    // The list order is the page order. The same list sets the pager's page count, the tab titles
    // and the title passed to each page, so adding an entry adds a tab and a page together.
    val pageTabs = listOf(
        "Full Time Overall", "First Half Overall", "Second Half Overall",
        "Full Time at Home", "First Half at Home", "Second Half at Home",
        "Full Time at Away", "First Half at Away", "Second Half at Away"
    )
    val pagerState = rememberPagerState(pageCount = { pageTabs.size })
    // Recomposes on each new state. Only the StandingsState.Success case is read further down.
    val standingsState by standingsViewModel.state.collectAsState()
    // Keyed on match, so the split reruns only when a different match is passed. For example,
    // "Arsenal vs Chelsea" gives "Arsenal" here and "Chelsea" below.
    val homeTeam = remember(match) { extractTeamName(match.match, isHome = true) }
    val awayTeam = remember(match) { extractTeamName(match.match, isHome = false) }
    val coroutineScope = rememberCoroutineScope()


    // Window size dependent dimensions
    val sectionPadding  = when (cardSize) {
        // Used both as the tab row's edge padding and as the horizontal padding inside each tab
        // label.
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 24.dp
    }

    val vSpacerMedium  = when (cardSize) {
        CardSize.SMALL -> 4.dp
        CardSize.MEDIUM -> 8.dp
        CardSize.LARGE -> 16.dp
    }

    // Pads the root column, the header row, each pager page and the instruction row. The gap below
    // the tabs is twice this value.
    val vSpacerSmall   = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 12.dp
        CardSize.LARGE -> 16.dp
    }

    val iconsize   = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.LARGE -> 12.dp
    }

    val vSpacerLarge   = when (cardSize) {
        CardSize.SMALL -> 300.dp
        CardSize.MEDIUM -> 350.dp
        CardSize.LARGE -> 400.dp
    }

    // Load standings when the match changes
    LaunchedEffect(match.id) {
        // The completion callback is an empty lambda, so nothing here reacts to the load
        // finishing.
        standingsViewModel.loadStandings(match.country, match.competition) {}
    }


    // Load standings when page changes
    LaunchedEffect(pagerState.currentPage, match.id) {
        // This effect also runs on first composition, so entering the section requests a load from
        // both effects. Only country and competition are passed, never the page, so every page
        // reads the same standings state.
        standingsViewModel.loadStandings(match.country, match.competition) {}
    }

    // Reading the offset during composition ties this composable to scroll changes. Each new
    // offset then becomes a new key for the effect below.
    val scrollChanged = scrollState.value

    LaunchedEffect(scrollChanged) {
        // Reports the offset current when the effect starts. A quick series of scrolls cancels
        // earlier launches, and the latest value is the one reported.
        onScrollChange(scrollState.value)
    }

    // Root column for the entire section, scrolls vertically
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(vSpacerSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header row with the icon and the title
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = vSpacerSmall),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Standings Header
            val lockIcon = headerIcon()

            // Header icon sizes of 18, 20 and 24 dp for small, medium and large cards.
            val headerIconSize = when (cardSize) {
                CardSize.SMALL -> 18.dp
                CardSize.MEDIUM -> 20.dp
                CardSize.LARGE -> 24.dp
            }

            // The default icon replaces the header icon while locked
            Icon(
                imageVector = lockIcon.takeIf { !locked } ?: defaultIcon(),
                contentDescription = null,
                modifier = Modifier.size(headerIconSize),
                tint = ColorHeaderBlue
            )
            Spacer(modifier = Modifier.width(vSpacerSmall))
            // Title
            Text(
                text = "${match.competition} Standings",
                style = MaterialTheme.typography.titleMedium,
                color = ColorWhite,
                fontWeight = FontWeight.Bold
            )
        }

        // Page tabs
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ColorNavy)
        ) {
            // selectedTabIndex follows pagerState.currentPage, so a swipe in the pager also moves
            // the tab selection. The empty indicator and divider lambdas mean neither is drawn.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = Color.Transparent,
                contentColor = ColorWhite,
                edgePadding = sectionPadding,
                indicator = {},
                divider = {}
            ) {
                // A tab click animates the pager to that page in the remembered coroutine scope.
                // The resulting change of currentPage updates the tab selection and restarts the
                // page-keyed load effect.
                pageTabs.forEachIndexed { page, tabTitle ->
                    Tab(
                        selected = pagerState.currentPage == page,
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(page) }
                        },
                        text = {
                            Text(
                                text = tabTitle,
                                modifier = Modifier.padding(horizontal = sectionPadding)
                            )
                        }
                    )
                }
            }
        }

        // Twice the small spacer: 16, 24 or 32 dp for small, medium and large.
        Spacer(modifier = Modifier.height(vSpacerSmall * 2))

        // Pages with the standings for each view
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) { page ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = vSpacerSmall)) {
                // Every page shows the banner while locked and the team card otherwise, with the
                // page's tab title as the heading.
                if (locked) {
                    // onSignInClick is an empty lambda here. The banner's own button navigates
                    // through navController.
                    SignInBanner(
                        title = pageTabs[page],
                        onSignInClick = {},
                        windowSizeClass = cardSize,
                        navController = navController
                    )
                } else {
                    // When the state is anything other than Success, the list is empty and the
                    // card shows only its "home vs away" heading. Only the team names are passed
                    // on.
                    MatchTeamsCard(
                        title = pageTabs[page],
                        teams = (standingsState as? StandingsState.Success)?.teams?.map { it.name } ?: emptyList(),
                        homeTeam = homeTeam,
                        awayTeam = awayTeam,
                        cardSize = cardSize
                    )
                }
            }
        }

        // Instruction Row
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = vSpacerSmall),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Small translucent dots on each side frame the swipe hint text.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(Color.Gray.copy(alpha = 0.3f), CircleShape)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Swipe Instruction
            Text(
                text = "Swipe to change view",
                color = ColorWhite.copy(alpha = 0.6f),
                fontSize = MaterialTheme.typography.bodySmall.fontSize * 0.8f,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(Color.Gray.copy(alpha = 0.3f), CircleShape)
            )
        }

    }


}



/**
 * Shows a fixed-height row with a lock icon, the page title cut to one line, and a Login button
 * that opens the "login" route. Its size values come from the CardSize passed in.
 */
@Composable
fun SignInBanner(
    title: String,
    onSignInClick: () -> Unit,
    windowSizeClass: CardSize,
    navController: NavHostController
) {


    // hiltViewModel resolves the instance from the nearest ViewModelStoreOwner, so banners under
    // the same owner share one AuthViewModel.
    val authViewModel: AuthViewModel = hiltViewModel()
    val authState by authViewModel.authState.collectAsState()
    val isLoggedIn by authViewModel.isLoggedIn.collectAsState()
    val bannerPadding  = when (windowSizeClass) {
        CardSize.SMALL -> 16.dp
        CardSize.MEDIUM -> 20.dp
        CardSize.LARGE -> 24.dp
    }

    // The row's fixed height. The lock icon is half of it: 18, 21 or 24 dp.
    val bannerHeight  = when (windowSizeClass) {
        CardSize.SMALL -> 36.dp
        CardSize.MEDIUM -> 42.dp
        CardSize.LARGE -> 48.dp
    }

    val bannerSpacer = when (windowSizeClass) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 14.dp
        CardSize.LARGE -> 16.dp
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = bannerPadding),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = ColorNavyDark)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(bannerHeight)
                .padding(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(bannerHeight / 2)
            )

            Spacer(modifier = Modifier.width(bannerSpacer))

            // weight(1f) gives the title all width left after the icon and button, which keeps the
            // button at the row's end. Long titles end in an ellipsis.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title,
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }


            Button(
                onClick = {
                    // Navigate to the login screen
                    navController.navigate("login") {
                        // popUpTo with inclusive false keeps an existing login entry and pops
                        // anything above it. launchSingleTop then stops a second login copy from
                        // being pushed on top.
                        popUpTo("login") { inclusive = false }
                        launchSingleTop = true
                    }
                },
                shape = RoundedCornerShape(10.dp),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = ColorNavyDark
                ),
                modifier = Modifier.defaultMinSize(minHeight = 28.dp, minWidth = 20.dp),
            ) {
                Text(
                    text = "Login",
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }
        }

    }
}


/**
 * Lists teams in the order given, below a "home vs away" heading. A row is highlighted in gold and
 * bold only when its text equals homeTeam or awayTeam exactly.
 */
@Composable
fun MatchTeamsCard(
    title: String,
    teams: List<String>,
    homeTeam: String,
    awayTeam: String,
    cardSize: CardSize = rememberCardSize()) {


    val sectionPadding  = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    val vSpacerMedium  = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 12.dp
        CardSize.LARGE -> 16.dp
    }

    val vSpacerSmall   = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.LARGE -> 12.dp
    }

    // Caps the card column's height at 300, 350 or 400 dp by card size. The column does not
    // scroll, so a long team list has no more room than this cap.
    val vSpacerLarge   = when (cardSize) {
        CardSize.SMALL -> 300.dp
        CardSize.MEDIUM -> 350.dp
        CardSize.LARGE -> 400.dp
    }

    Card(
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = ColorBlueAccent.copy(alpha = 0.7f)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(sectionPadding)
                .heightIn(max = vSpacerLarge)
        ) {
            Text("$homeTeam vs $awayTeam", style = MaterialTheme.typography.titleMedium, color = ColorWhite, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(vSpacerMedium))
            // Exact, case-sensitive comparison. Because extractTeamName trims its parts, a
            // standings name with different spacing or case from the match string is not
            // highlighted.
            teams.forEach { team ->
                // Teams of the selected match are highlighted
                val highlighted = team == homeTeam || team == awayTeam
                Text(
                    team,
                    style = if (cardSize == CardSize.SMALL) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                    color = if (highlighted) ColorGold else ColorWhite.copy(alpha = 0.9f),
                    fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal
                )
                // A spacer follows every row, including the last, so the card keeps that gap above
                // its bottom padding.
                Spacer(modifier = Modifier.height(vSpacerSmall))
            }

        }
    }
}

private const val NoneValue = 0
/**
 * Colors are given as ARGB with a full FF alpha, so each is opaque until a caller applies
 * copy(alpha = ...), as the cards and texts above do.
 */
val ColorNavyDark = Color(0xFF000D1A)
private val ColorHeaderBlue = Color(0xFF0066CC)
val ColorBlueAccent = Color(0xFF0D3B66)
val ColorWhite = Color(0xFFFFFFFF)
val ColorRed = Color(0xFFC62828)
val ColorBlueDark = Color(0xFF0D47A1)
val ColorOnPrimary = Color(0xFFFFFFFF)
val ColorGreenDark = Color(0xFF1E5B3C)
val ColorDarkRed = Color(0xFF8B0000)
val ColorGold = Color(0xFFFFD700)
val ColorSilver = Color(0xFFC0C0C0)
val ColorBronze = Color(0xFFCD7F32)
private val ColorLightBlue = Color(0xFF0277BD)
private val ColorNavyDeep = Color(0xFF0D3B66)
private val ColorNavy = Color(0xFF001C36)

/**
 * Splits on " vs " ignoring case. It returns the trimmed first part for home and the trimmed
 * second part for away. Input with no separator returns an empty string. For example, "Real Madrid
 * VS Barcelona" gives "Barcelona" for away.
 */
fun extractTeamName(matchString: String, isHome: Boolean): String {
    var res = ""
    try {
        val parts = matchString.split(" vs ", ignoreCase = true)
        if (parts.size >= 2) {
            // With more than one separator, only the first two parts are used: "A vs B vs C" gives
            // "A" for home and "B" for away.
            res = (if (isHome) parts[0] else parts[1]).trim()
        }
    } catch (e: Exception) {
    }
    return res
}
