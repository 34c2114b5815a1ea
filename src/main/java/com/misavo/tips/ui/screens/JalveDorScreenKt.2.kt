package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.adaptive.rememberCardSize
import app.layout.CardSize
import app.theme.AppColors
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel

/**
 * Shows one match with market tabs. The requested tab comes from sheetKey and the match details
 * come from viewModel. Everything renders under a dark color scheme that replaces the surrounding
 * theme for this subtree only.
 */
@Composable
fun MatchDetailsScreen(
    matchId: String,
    betType: String = "",
    marketName: String = "",
    sheetKey: String = "",
    onBackClick: () -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    navController: NavHostController,
    fromJalveDor: Boolean = false,
    resolveFromMatches: Boolean = true
    ) {
    // âœ… Card size for adaptive UI
    val cardSize = rememberCardSize()

    // Each card size maps to one value per dimension. Adding a CardSize entry makes every when
    // here non-exhaustive, so each line needs a new branch.
    val horizontalPadding = when(cardSize) { CardSize.SMALL -> 12.dp; CardSize.MEDIUM -> 16.dp; CardSize.LARGE -> 24.dp }
    val verticalPadding = when(cardSize) { CardSize.SMALL -> 8.dp; CardSize.MEDIUM -> 12.dp; CardSize.LARGE -> 16.dp }
    val titleSize = when(cardSize) { CardSize.SMALL -> 14.sp; CardSize.MEDIUM -> 16.sp; CardSize.LARGE -> 18.sp }
    val iconSize = when(cardSize) { CardSize.SMALL -> 18.sp; CardSize.MEDIUM -> 20.sp; CardSize.LARGE -> 22.sp }
    val cardCornerRadius = when(cardSize) { CardSize.SMALL -> 20.dp; CardSize.MEDIUM -> 24.dp; CardSize.LARGE -> 28.dp }
    val verticalSpaceSize = when(cardSize) { CardSize.SMALL -> 8.dp; CardSize.MEDIUM -> 12.dp; CardSize.LARGE -> 16.dp }

    // ----------------------------
    // HILT INJECTION
    // ----------------------------
    val viewModel: MatchDetailsViewModel = hiltViewModel()
    // hiltViewModel() takes its instance from the current ViewModelStoreOwner. These view models
    // are shared with other screens only when those screens use the same owner.
    val authViewModel: AuthViewModel = hiltViewModel()
    val matchesViewModel: MatchesViewModel = hiltViewModel()

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. In the
    // background these values keep the last value collected.
    val isLoggedIn by authViewModel.isLoggedIn.collectAsStateWithLifecycle()
    val authUser by authViewModel.authUser.collectAsStateWithLifecycle()
    val authFlag by authViewModel.authFlag.collectAsStateWithLifecycle()
    val selectedTab by viewModel.selectedTab.collectAsStateWithLifecycle()
    val isFavorite by viewModel.isFavorite.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val ui by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current


    // -------------------------------------------------------------------------
    // MARK: DELAY LOADER EFFECT
    // -------------------------------------------------------------------------

    val showDelayedLoader = remember { mutableStateOf(false) }

    LaunchedEffect(isFavorite) {
        if (isFavorite) {
            kotlinx.coroutines.delay(800)
        }
    }


    // -------------------------------------------------------------------------
    // MARK: MATCHES DATA (FROM INJECTED VIEWMODEL)
    // -------------------------------------------------------------------------

    val matchesUiState by matchesViewModel.uiState.collectAsStateWithLifecycle()

    // Remember selected market state for bet slip add button
    val selectedMarket = remember { mutableStateOf<String?>(null) }

    // âœ… SYNC SELECTED MARKET WITH BET SLIP ITEMS
    LaunchedEffect(betType, marketName) {
        // An empty marketName clears any earlier selection rather than keeping it. The effect is
        // also keyed on betType, so a betType change reruns it, but with the same marketName the
        // result is the same.
        if (marketName.isNotEmpty()) {
            selectedMarket.value = marketName
        } else {
            selectedMarket.value = null
        }
    }

   // Tab label paired with the market keys shown on that tab
   val markets: List<Pair<String, List<String>>> = listOf(
           Pair(
               "Main Markets",
               listOf(
                   "FULLTIME1X2RESULT",
                   "BOTHTEAMSTOSCORE",
                   "OVERUNDERTOTALGOALS",
                   "DOUBLECHANCERESULT",
                   "DRAWNOBETMARKET",
               )
           ),
           Pair(
               "Goal Totals",
               listOf(
                   "ASIANTOTALGOALSMARKET",
                   "EXACTTOTALGOALS",
                   "ODDOREVENTOTALGOALS"
               )
           ),
           Pair(
               "Home Performance",
               listOf(
                   "HOMETEAMCLEANSHEET",
                   "HOMETEAMCOMEBACKWIN",
                   "HOMETEAMLOSEBOTHHALVES",
                   "HOMETEAMRACETOGOALS",
                   "HOMETEAMSCOREBOTHHALVES",
                   "HOMETEAMWINFROMBEHIND",
                   "HOMETEAMWINNINGMARGIN",
                   "HOMETEAMTOTALGOALS",
                   "HOMETEAMWINTONIL"
               )
           ),

           Pair(
               "Away Performance",
               listOf(
                   "AWAYTEAMCLEANSHEET",
                   "AWAYTEAMCOMEBACKWIN",
                   "AWAYTEAMLOSEBOTHHALVES",
                   "AWAYTEAMWINFROMBEHIND",
                   "AWAYTEAMTOTALGOALS",
                   "AWAYTEAMWINNINGMARGIN",
                   "AWAYTEAMSCOREBOTHHALVES",
                   "AWAYTEAMRACETOGOALS",
                   "AWAYTEAMWINTONIL"
                   ),
               ),
           Pair(
               "Home Timing",
               listOf(
                   "HOMETEAMTIMEOFFIRSTGOAL",
                   "HOMETEAMTIMEOFLASTGOAL",
                   "HOMETEAMTOSCOREFIRST",
                   "HOMETEAMTOSCOREINBOTHHALVES",
                   "HOMETEAMTOSCOREINEITHERHALF",
                   "HOMETEAMTOSCORELAST"

               )
           ),
           Pair(
               "Home Goals",
               listOf(
                   "HOMETEAMMULTIGOALMARKET",
                   "HOMETEAMWINBOTHHALVES"
               )
           ),
           Pair(
               "Away Timing",
               listOf(
                   "AWAYTEAMTIMEOFFIRSTGOAL",
                   "AWAYTEAMTIMEOFLASTGOAL",
                   "AWAYTEAMTOSCOREFIRST",
                   "AWAYTEAMTOSCOREINBOTHHALVES",
                   "AWAYTEAMTOSCOREINEITHERHALF",
                   "AWAYTEAMTOSCORELAST",
               )
           ),
           Pair(
               "Away Goals",
               listOf(
                   "AWAYTEAMMULTIGOALMARKET",
                   "AWAYTEAMWINBOTHHALVES"
               )
           ),
           Pair(
               "First Half",
               listOf(
                   "FIRSTHALF1X2RESULT",
                   "FIRSTHALFASIANHANDICAP",
                   "FIRSTHALFASIANTOTAL",
                   "FIRSTHALFAWAYCLEANSHEET",
                   "FIRSTHALFAWAYTEAMTOSCORE",
                   "FIRSTHALFAWAYTEAMTOTALGOALS",
                   "FIRSTHALFAWAYWINNINGMARGIN",
                   "FIRSTHALFBOTHTEAMSTOSCORE",
                   "FIRSTHALFCORRECTSCORE",
                   "FIRSTHALFDOUBLECHANCE",
                   "FIRSTHALFDRAWNOBET",
                   "FIRSTHALFEXACTGOALS",
                   "FIRSTHALFHOMECLEANSHEET",
                   "FIRSTHALFHOMETEAMTOSCORE",
                   "FIRSTHALFHOMETEAMTOTALGOALS",
                   "FIRSTHALFHOMEWINNINGMARGIN",
                   "FIRSTHALFOVERUNDERGOALS",
                   "FIRSTHALFRESULTANDBTTS"
               )
           ),
           Pair(
               "Second Half",
               listOf(
                   "SECONDHALF1X2RESULT",
                   "SECONDHALFASIANHANDICAP",
                   "SECONDHALFAWAYCLEANSHEET",
                   "SECONDHALFAWAYTEAMTOSCORE",
                   "SECONDHALFAWAYTEAMTOTALGOALS",
                   "SECONDHALFBOTHTEAMSTOSCORE",
                   "SECONDHALFCORRECTSCORE",
                   "SECONDHALFEXACTGOALS",
                   "SECONDHALFHOMECLEANSHEET",
                   "SECONDHALFHOMETEAMTOSCORE",
                   "SECONDHALFHOMETEAMTOTALGOALS",
                   "SECONDHALFOVERUNDERGOALS"
               )
           ),
           Pair(
               "Full Time",
               listOf(
                   "FULLTIMECORRECTSCORE",
                   "FULLTIMERESULTANDBOTHTEAMSTOSCORE",
                   "FULLTIMERESULTANDTOTALGOALS"
               )
           ),
           Pair(
               "Other Info",
               listOf(
                   "HALFTIMEFULLTIMERESULT",
                   "HALFWITHHIGHESTGOALS",
                   "KICKOFFTIME",
                   "MATCH",
                   "MATCHDATE"
               )
           ),
           Pair("Summary", listOf()),
           Pair("Team Form", listOf()),
           Pair("Graphical View", listOf()),
           Pair("Technical Analysis", listOf()),
           Pair("Simulation", listOf()),
           Pair("Standings", listOf()),
       )

    // âœ… SINGLE PAGER STATE - SOURCE OF TRUTH
    val pagerState = rememberPagerState(
        pageCount = { markets.size }  // âœ… Exactly matches tabs list
    )

    val pagerScope = rememberCoroutineScope()

    // Tab requested through sheetKey; unknown or empty keys fall back to the first tab
    val selectedTabIndex = remember(sheetKey) {
        if (sheetKey.isNotEmpty()) {
            // indexOfFirst returns -1 when no tab label matches, and the coerceAtLeast(0) below
            // turns that into the first tab. Example: "goal totals" gives 1 because case is
            // ignored, while "Goals" gives -1 and then 0.
            markets.indexOfFirst { it.first.equals(sheetKey, ignoreCase = true) }
        } else {
            0
        }
    }.coerceAtLeast(0)

    // âœ… REACT TO QUERY CHANGES - Navigate to correct page when the requested tab changes
    LaunchedEffect(selectedTabIndex) {
        // Skips the animation when the pager already shows the tab. Because the effect is keyed
        // only on the index, a swipe to another page is not undone until sheetKey resolves to a
        // different index.
        if (selectedTabIndex != pagerState.currentPage) {
            pagerState.animateScrollToPage(selectedTabIndex)
        }
    }

    // Match taken from the already loaded matches list, if allowed
    val match = remember(matchId) {
        // Held by remember(matchId), so it is looked up once per match id. Later changes to
        // matchesUiState.matches are not picked up: if the list is still empty on first
        // composition, match stays null until matchId changes.
        if (resolveFromMatches) {
            // A null here means either no such id is loaded or resolveFromMatches is false;
            // loadMatchDetails still receives matchId in both cases.
            matchesUiState.matches.firstOrNull { it.id == matchId }
        } else {
            null
        }
    }

    // Keyed on matchId and match, but match only changes when matchId does, so this reloads once
    // per match id. Changes to betType or marketName alone don't trigger a reload; the values
    // current when the effect starts are the ones passed.
    LaunchedEffect(matchId, match) {
        viewModel.loadMatchDetails(match, matchId, betType, marketName)
    }

    // Starts true, and remember keeps it across recompositions but not across leaving and
    // re-entering this screen.
    val forceCollapsed = remember { mutableStateOf(true) }
    val topLazyListState = rememberLazyListState()
    val scrollState = rememberScrollState()

   // -------------------------------------------------------------------------
    // MARK: THEME OVERRIDE
    // -------------------------------------------------------------------------

    // Snapshot the current theme values to use for this composition
    val adaptiveColors = MaterialTheme.colorScheme

    // Override the color scheme with the app's dark theme colors
    MaterialTheme(
        colorScheme = adaptiveColors.copy(
            onPrimary = AppColors.DarkThemeColor,
            primary = AppColors.DarkThemePrimaryColor,
            surface = AppColors.DarkThemeBackgroundColor,
            onSurface = AppColors.DarkThemeOnSurfaceColor,
            secondary = AppColors.DarkThemeSecondaryTextColor,
            onSecondary = AppColors.DarkThemeOnSecondaryColor,
            background = AppColors.DarkThemeBackgroundColor,
            onBackground = AppColors.DarkThemeOnBackgroundColor
        )
    ) {
        // ---------------------------------------------------------------------
        // MARK: MAIN SCAFFOLD & CONTENT
        // ---------------------------------------------------------------------
        MatchDetailsContent(
            forceCollapsed, navController, matchesUiState, showDelayedLoader, isLoading, viewModel, context,
            selectedTab, isLoggedIn, verticalPadding, horizontalPadding, markets, sheetKey, error, iconSize, titleSize,
            verticalSpaceSize, matchId, isFavorite, selectedTabIndex, cardCornerRadius, cardSize, jalveDorViewModel, betType,
            topLazyListState, scrollState, authUser, authFlag, selectedMarket
        )
    }
}
