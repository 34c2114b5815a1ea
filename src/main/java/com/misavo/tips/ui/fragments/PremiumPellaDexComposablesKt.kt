/*
 * Builds the premium market picker. PremiumPellaDexScreen collects view-model state, one-shot
 * events and auth state, and keeps the dialog, stake and toast flags. It hands the state to
 * PellaDexContent, which shows a spinner, an error view with retry, or a scrolling list of market
 * switches. The switches become an ordered set of market keys. That set, the stake text and the
 * default-stake flag go up through onGenerateJalveDor, and reach the view model only for premium
 * users. View-model events then open the slip dialog or show toasts, and a BetSlipManager is
 * published through a static composition local for BetOptionCard to read.
 */
package com.misavo.tips.ui.fragments

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel
import helper.BetSlipManager
import java.text.DecimalFormat
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.pelladex.PellaDexUiState
import app.pelladex.BetSelectionCandidate as BetSelection
import app.pelladex.JalveDor as GeneratedBetSlip
import result.Success
import theme.AccentColor
import theme.LocalDimens
import theme.PrimaryTextColor

/**
 * The default factory throws, so reading LocalJalveDorScope.current anywhere outside a
 * CompositionLocalProvider that supplies it fails with IllegalStateException during composition.
 * Being static, a change to the provided value recomposes the whole provided subtree.
 * PremiumPellaDexScreen provides a remembered instance, so in practice the value does not change.
 */
val LocalJalveDorScope = staticCompositionLocalOf<BetSlipManager> { error("No BetSlipManager provided") }

/**
 * Tappable card that toggles one selection in the BetSlipManager taken from LocalJalveDorScope, so
 * it must sit inside that provider. Its added/not-added flag lives only in this composable and
 * starts false whenever the card enters composition, so the first tap after that always calls add,
 * whatever the manager already holds.
 */
@Composable
fun BetOptionCard(selection: BetSelection, onClick: () -> Unit = {}) {
	val theme = LocalDimens.current
	val jalveDorManager = LocalJalveDorScope.current
	// This one flag drives both the card colour and the choice between add and remove on the next
	// tap.
	var isAdding by remember { mutableStateOf(false) }
	Card(
		modifier = Modifier.fillMaxWidth(1f).padding(vertical = theme.smallSpacing / 2),
		shape = RoundedCornerShape(theme.cornerRadius),
		colors = CardDefaults.cardColors(containerColor = Color(if (isAdding) 0xFF1E4273 else 0xFF112240)),
		elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.clickable {
					// The manager is updated from the old flag value before the flag flips. On the
					// first tap isAdding is false, so add runs, then isAdding becomes true and the
					// container switches to the lighter highlighted colour. A second tap calls
					// remove and restores the darker colour.
					if (isAdding) jalveDorManager.remove(selection) else jalveDorManager.add(selection)
					isAdding = !isAdding
					// The caller's onClick runs last, after both the manager and the local flag
					// have changed.
					onClick()
				}
				.padding(theme.smallSpacing),
			verticalAlignment = Alignment.CenterVertically
		) {
			// The label is whatever the selection's toString produces, with no formatting applied
			// here.
			Text(text = selection.toString(), color = Color.White)
		}
	}
}

/**
 * Screen-level composable that owns all dialog and stake state and wires PellaDexContent to the
 * view model. Its three parameters are not passed down to the content. onShowPremiumDialog and
 * onGenerateJalveDor are called from the Upgrade and Continue dialog paths. onRefresh is called
 * only after a success event, while the content's retry goes to viewModel.refresh.
 */
@Composable
fun PremiumPellaDexScreen(
	onShowPremiumDialog: () -> Unit = {},
	onGenerateJalveDor: () -> Unit = {},
	onRefresh: () -> Unit = {}
) {
	val viewModel = hiltViewModel<PremiumPellaDexViewModel>()
	val viewModelUiState by viewModel.uiState.collectAsState()
	val theme = LocalDimens.current
	val mainPageViewModel = hiltViewModel<AuthViewModel>()
	val mainPageUiState by mainPageViewModel.authState.collectAsState()
	// isAuthenticated is only read when Upgrade is tapped, to choose which parent callback runs.
	val authState by mainPageViewModel.isAuthenticated.collectAsState()
	// Comparing with == true makes a false or null premiumStatus both count as non-premium, which
	// sends generate requests to the upgrade dialog instead of the view model.
	val isPremiumUser = mainPageUiState.premiumStatus == true
	val context = LocalContext.current
	// The manager is created once with the first context and kept across recompositions. It is
	// supplied to descendants through LocalJalveDorScope below.
	val jalveDorManager = remember { BetSlipManager(context) }
	// Each flag below gates one piece of UI further down. Flags are set by event handlers and
	// cleared by the dialog or toast that shows them.
	var showJalveDorDialog by remember { mutableStateOf(false) }
	// Holds the last slip from a ShowJalveDor event. Closing the dialog clears only the flag, so
	// the slip stays here until the next event replaces it.
	var generatedJalveDor by remember { mutableStateOf<GeneratedBetSlip?>(null) }
	var showErrorDialog by remember { mutableStateOf(false) }
	var errorMessage by remember { mutableStateOf("") }
	var showSuccessDialog by remember { mutableStateOf(false) }
	var successMessage by remember { mutableStateOf("") }
	var showPremiumDialog by remember { mutableStateOf(false) }
	var showInfoDialog by remember { mutableStateOf(false) }
	var isProcessing by remember { mutableStateOf(false) }
	// The stake is kept as raw text, exactly as typed, and is passed on unparsed.
	var useDefaultStake by remember { mutableStateOf(true) }
	var stakeAmount by remember { mutableStateOf("10.00") }
	// Remembers the value seen on the previous run of the effect below, so the effect can tell a
	// real false-to-true change apart from its first run.
	var previousUseDefaultStake by remember { mutableStateOf(useDefaultStake) }
	// Restarts each time useDefaultStake changes. On the first run both values are equal, so
	// nothing resets. Example: the user turns default off, types "25", then turns default on
	// again. The effect sees true with a previous value of false and puts "10.00" back. Turning
	// default off leaves the typed text alone.
	LaunchedEffect(useDefaultStake) {
		if (useDefaultStake && !previousUseDefaultStake) {
			stakeAmount = "10.00"
		}
		previousUseDefaultStake = useDefaultStake
	}
	// The constant key starts this collector once when the screen enters composition and keeps it
	// running until the screen leaves. It is not restarted by recomposition.
	LaunchedEffect(true) {
		viewModel.events.collect { event ->
			when (event) {
				is app.pelladex.ShowJalveDor -> {
					// The slip is stored before the flag is set, so the dialog condition below
					// never sees the flag without a slip.
					generatedJalveDor = event.jalveDor
					showJalveDorDialog = true
				}
				is app.pelladex.ShowError -> {
					errorMessage = event.message
					showErrorDialog = true
				}
				is app.pelladex.ShowSuccess -> {
					successMessage = event.message
					showSuccessDialog = true
					// This is the screen's own onRefresh parameter, not viewModel.refresh, so the
					// caller decides what a success refreshes.
					onRefresh()
				}
				else -> Unit
			}
		}
	}
	// Everything in this block, including the content's descendants and the dialogs, can read the
	// same manager through LocalJalveDorScope.
	CompositionLocalProvider(
		LocalJalveDorScope provides jalveDorManager
	) {
		// selectedDate carries stakeAmount and onSelectedDateChange writes it back, so the stake
		// text field in the content is fully controlled by this screen's state.
		PellaDexContent(
			state = viewModelUiState,
			onShowPremiumDialog = { showPremiumDialog = true },
			onGenerateJalveDor = { markets, stake, useDefault ->
				if (isPremiumUser) {
					// Only premium users reach the view model. For everyone else the same tap
					// opens PremiumRequiredDialog, and the chosen markets and stake are not kept
					// anywhere beyond the content's switches.
					viewModel.generateJalveDor(markets, stake, useDefault)
				} else {
					showPremiumDialog = true
				}
			},
			onRefresh = { viewModel.refresh() },
			hasConnection = useDefaultStake,
			onSelectedDateChange = { stakeAmount = it },
			selectedDate = stakeAmount,
			onDateSelected = { useDefaultStake = it }
		)
		// Upgrade closes this dialog first, then calls onShowPremiumDialog when authenticated and
		// onGenerateJalveDor otherwise. Both are the screen's parameters, so the navigation
		// outcome is up to the caller.
		if (showPremiumDialog) {
			PremiumRequiredDialog(
				onDismiss = { showPremiumDialog = false },
				onUpgrade = {
					showPremiumDialog = false
					if (authState) onShowPremiumDialog() else onGenerateJalveDor()
				}
			)
		}
		// Copying the delegated state into a local val lets the null check below smart-cast it,
		// which is not possible on a var backed by a delegate.
		val jalveDor = generatedJalveDor
		// The dialog needs both the flag and a non-null slip. A slip left from an earlier event is
		// shown again only when a new ShowJalveDor event sets the flag.
		if (showJalveDorDialog && jalveDor != null) {
			// The parameter names do not match their use. onUseOther controls the Regenerate
			// button. isPremiumUser closes the dialog and refreshes. authState saves the slip.
			// uiState closes the dialog and calls onGenerateJalveDor.
			OddsWarningDialog(
				dialog = jalveDor,
				onUseOther = isPremiumUser,
				onDismiss = { showJalveDorDialog = false },
				isPremiumUser = {
					showJalveDorDialog = false
					viewModel.refresh()
				},
				authState = { slip -> viewModel.saveJalveDor(slip) },
				uiState = {
					showJalveDorDialog = false
					onGenerateJalveDor()
				}
			)
		}
		// Errors are shown as a long Toast, not a dialog. After showing it, the flag is cleared,
		// which drops this block from composition. The next error sets the flag again and
		// re-enters the block with a fresh effect, so two identical messages in a row still
		// produce two toasts.
		if (showErrorDialog) {
			LaunchedEffect(errorMessage) {
				Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
				showErrorDialog = false
			}
		}
		// Same pattern as the error branch, but with a short Toast. The screen's onRefresh has
		// already run by the time the flag is set.
		if (showSuccessDialog) {
			LaunchedEffect(successMessage) {
				Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
				showSuccessDialog = false
			}
		}
	}
}

/**
 * Renders one of three views from state: a spinner while loading, a message with Retry when the
 * result is not Success, and otherwise the market form. It keeps its own switch states. Stake data
 * comes in through hasConnection and selectedDate and goes out through onDateSelected and
 * onSelectedDateChange. onGenerateJalveDor receives the market set, the stake text and the
 * default-stake flag, in that order.
 */
@Composable
fun PellaDexContent(
	state: PellaDexUiState,
	onShowPremiumDialog: () -> Unit,
	onGenerateJalveDor: (Set<String>, String, Boolean) -> Unit,
	onRefresh: () -> Unit,
	hasConnection: Boolean = true,
	onSelectedDateChange: (String) -> Unit = {},
	selectedDate: String = "10.00",
	onDateSelected: (Boolean) -> Unit = {}
) {
	val theme = LocalDimens.current
	val screenHeight = LocalConfiguration.current.screenHeightDp.dp
	// A single scroll state is shared by the form column, the scroll-to-top button and the
	// draggable thumb, so all three stay in step.
	val scrollState = rememberScrollState()
	// Click and drag handlers are not suspend contexts. This scope, tied to the composition, runs
	// animateScrollTo and scrollBy for them and is cancelled when the content leaves.
	val coroutineScope = rememberCoroutineScope()
	var currentHasConnection by remember { mutableStateOf(hasConnection) }
	// When the parent passes a new hasConnection value, it is echoed back through onDateSelected
	// with that same value. In PremiumPellaDexScreen that callback sets useDefaultStake to the
	// value it already holds. The remembered copy keeps the echo from firing on first composition,
	// when nothing has changed.
	LaunchedEffect(hasConnection) {
		if (currentHasConnection != hasConnection) {
			currentHasConnection = hasConnection
			onDateSelected(hasConnection)
		}
	}
	// These are declared above the loading and error branches, so selections survive while the
	// spinner or error view replaces the form. Only the full-time 1X2 switch starts on, so the set
	// starts with one entry and Generate is enabled from the start.
	var fullTime1x2Result by remember { mutableStateOf(true) }
	// Each market has three parts that must agree: its state here, its add line building
	// selectedMarkets, and its InfoCard row. Adding or removing a market means changing all three.
	var bothTeamsToScore by remember { mutableStateOf(false) }
	var overUnderTotalGoals by remember { mutableStateOf(false) }
	var doubleChanceResult by remember { mutableStateOf(false) }
	var drawNoBetMarket by remember { mutableStateOf(false) }
	var halfTimeFullTimeResult by remember { mutableStateOf(false) }
	var asianTotalGoalsMarket by remember { mutableStateOf(false) }
	var exactTotalGoals by remember { mutableStateOf(false) }
	var oddOrEvenTotalGoals by remember { mutableStateOf(false) }
	var homeTeamCleanSheet by remember { mutableStateOf(false) }
	var homeTeamComebackWin by remember { mutableStateOf(false) }
	var homeTeamLoseBothHalves by remember { mutableStateOf(false) }
	var homeTeamMultiGoalMarket by remember { mutableStateOf(false) }
	var homeTeamRaceToGoals by remember { mutableStateOf(false) }
	var homeTeamScoreBothHalves by remember { mutableStateOf(false) }
	var homeTeamTimeOfFirstGoal by remember { mutableStateOf(false) }
	var homeTeamTimeOfLastGoal by remember { mutableStateOf(false) }
	var homeTeamToScoreFirst by remember { mutableStateOf(false) }
	var homeTeamToScoreInBothHalves by remember { mutableStateOf(false) }
	var homeTeamToScoreInEitherHalf by remember { mutableStateOf(false) }
	var homeTeamToScoreLast by remember { mutableStateOf(false) }
	var homeTeamTotalGoals by remember { mutableStateOf(false) }
	var homeTeamWinBothHalves by remember { mutableStateOf(false) }
	var homeTeamWinFromBehind by remember { mutableStateOf(false) }
	var homeTeamWinningMargin by remember { mutableStateOf(false) }
	var homeTeamWinToNil by remember { mutableStateOf(false) }
	var awayTeamCleanSheet by remember { mutableStateOf(false) }
	var awayTeamComebackWin by remember { mutableStateOf(false) }
	var awayTeamLoseBothHalves by remember { mutableStateOf(false) }
	var awayTeamMultiGoalMarket by remember { mutableStateOf(false) }
	var awayTeamRaceToGoals by remember { mutableStateOf(false) }
	var awayTeamScoreBothHalves by remember { mutableStateOf(false) }
	var awayTeamTimeOfFirstGoal by remember { mutableStateOf(false) }
	var awayTeamTimeOfLastGoal by remember { mutableStateOf(false) }
	var awayTeamToScoreFirst by remember { mutableStateOf(false) }
	var awayTeamToScoreInBothHalves by remember { mutableStateOf(false) }
	var awayTeamToScoreInEitherHalf by remember { mutableStateOf(false) }
	var awayTeamToScoreLast by remember { mutableStateOf(false) }
	var awayTeamTotalGoals by remember { mutableStateOf(false) }
	var awayTeamWinBothHalves by remember { mutableStateOf(false) }
	var awayTeamWinFromBehind by remember { mutableStateOf(false) }
	var awayTeamWinningMargin by remember { mutableStateOf(false) }
	var awayTeamWinToNil by remember { mutableStateOf(false) }
	var firstHalf1x2Result by remember { mutableStateOf(false) }
	var firstHalfAsianHandicap by remember { mutableStateOf(false) }
	var firstHalfAsianTotal by remember { mutableStateOf(false) }
	var firstHalfAwayCleanSheet by remember { mutableStateOf(false) }
	var firstHalfAwayTeamToScore by remember { mutableStateOf(false) }
	var firstHalfAwayTeamTotalGoals by remember { mutableStateOf(false) }
	var firstHalfAwayWinningMargin by remember { mutableStateOf(false) }
	var firstHalfBothTeamsToScore by remember { mutableStateOf(false) }
	var firstHalfCorrectScore by remember { mutableStateOf(false) }
	var firstHalfDoubleChance by remember { mutableStateOf(false) }
	var firstHalfDrawNoBet by remember { mutableStateOf(false) }
	var firstHalfExactGoals by remember { mutableStateOf(false) }
	var firstHalfHomeCleanSheet by remember { mutableStateOf(false) }
	var firstHalfHomeTeamToScore by remember { mutableStateOf(false) }
	var firstHalfHomeTeamTotalGoals by remember { mutableStateOf(false) }
	var firstHalfHomeWinningMargin by remember { mutableStateOf(false) }
	var firstHalfOverUnderGoals by remember { mutableStateOf(false) }
	var firstHalfResultAndBtts by remember { mutableStateOf(false) }
	var secondHalf1x2Result by remember { mutableStateOf(false) }
	var secondHalfAsianHandicap by remember { mutableStateOf(false) }
	var secondHalfAwayCleanSheet by remember { mutableStateOf(false) }
	var secondHalfAwayTeamToScore by remember { mutableStateOf(false) }
	var secondHalfAwayTeamTotalGoals by remember { mutableStateOf(false) }
	var secondHalfBothTeamsToScore by remember { mutableStateOf(false) }
	var secondHalfCorrectScore by remember { mutableStateOf(false) }
	var secondHalfDoubleChance by remember { mutableStateOf(false) }
	var secondHalfDrawNoBet by remember { mutableStateOf(false) }
	var secondHalfExactGoals by remember { mutableStateOf(false) }
	var secondHalfHomeCleanSheet by remember { mutableStateOf(false) }
	var secondHalfHomeTeamToScore by remember { mutableStateOf(false) }
	var secondHalfHomeTeamTotalGoals by remember { mutableStateOf(false) }
	var secondHalfOverUnderGoals by remember { mutableStateOf(false) }
	var fullTimeCorrectScore by remember { mutableStateOf(false) }
	var fullTimeResultAndBothTeamsToScore by remember { mutableStateOf(false) }
	var fullTimeResultAndTotalGoals by remember { mutableStateOf(false) }
	var halfWithHighestGoals by remember { mutableStateOf(false) }

	// The set is rebuilt on every recomposition from the switch states, so it always matches what
	// is shown. LinkedHashSet keeps the insertion order of the checks below. That order is what
	// the summary card lists, and what is passed to onGenerateJalveDor.
	val selectedMarkets = LinkedHashSet<String>()
	// Example: with the default state plus Double Chance and Both Teams To Score switched on, in
	// either order, the set is FULLTIME1X2RESULT, BOTHTEAMSTOSCORE, DOUBLECHANCERESULT. The order
	// comes from these lines, not from when the switches were toggled. The keys go to the view
	// model spelled exactly as written here.
	if (fullTime1x2Result) selectedMarkets.add("FULLTIME1X2RESULT")
	if (bothTeamsToScore) selectedMarkets.add("BOTHTEAMSTOSCORE")
	if (overUnderTotalGoals) selectedMarkets.add("OVERUNDERTOTALGOALS")
	if (doubleChanceResult) selectedMarkets.add("DOUBLECHANCERESULT")
	if (drawNoBetMarket) selectedMarkets.add("DRAWNOBETMARKET")
	if (halfTimeFullTimeResult) selectedMarkets.add("HALFTIMEFULLTIMERESULT")
	if (asianTotalGoalsMarket) selectedMarkets.add("ASIANTOTALGOALSMARKET")
	if (exactTotalGoals) selectedMarkets.add("EXACTTOTALGOALS")
	if (oddOrEvenTotalGoals) selectedMarkets.add("ODDOREVENTOTALGOALS")
	if (homeTeamCleanSheet) selectedMarkets.add("HOMETEAMCLEANSHEET")
	if (homeTeamComebackWin) selectedMarkets.add("HOMETEAMCOMEBACKWIN")
	if (homeTeamLoseBothHalves) selectedMarkets.add("HOMETEAMLOSEBOTHHALVES")
	if (homeTeamMultiGoalMarket) selectedMarkets.add("HOMETEAMMULTIGOALMARKET")
	if (homeTeamRaceToGoals) selectedMarkets.add("HOMETEAMRACETOGOALS")
	if (homeTeamScoreBothHalves) selectedMarkets.add("HOMETEAMSCOREBOTHHALVES")
	if (homeTeamTimeOfFirstGoal) selectedMarkets.add("HOMETEAMTIMEOFFIRSTGOAL")
	if (homeTeamTimeOfLastGoal) selectedMarkets.add("HOMETEAMTIMEOFLASTGOAL")
	if (homeTeamToScoreFirst) selectedMarkets.add("HOMETEAMTOSCOREFIRST")
	if (homeTeamToScoreInBothHalves) selectedMarkets.add("HOMETEAMTOSCOREINBOTHHALVES")
	if (homeTeamToScoreInEitherHalf) selectedMarkets.add("HOMETEAMTOSCOREINEITHERHALF")
	if (homeTeamToScoreLast) selectedMarkets.add("HOMETEAMTOSCORELAST")
	if (homeTeamTotalGoals) selectedMarkets.add("HOMETEAMTOTALGOALS")
	if (homeTeamWinBothHalves) selectedMarkets.add("HOMETEAMWINBOTHHALVES")
	if (homeTeamWinFromBehind) selectedMarkets.add("HOMETEAMWINFROMBEHIND")
	if (homeTeamWinningMargin) selectedMarkets.add("HOMETEAMWINNINGMARGIN")
	if (homeTeamWinToNil) selectedMarkets.add("HOMETEAMWINTONIL")
	if (awayTeamCleanSheet) selectedMarkets.add("AWAYTEAMCLEANSHEET")
	if (awayTeamComebackWin) selectedMarkets.add("AWAYTEAMCOMEBACKWIN")
	if (awayTeamLoseBothHalves) selectedMarkets.add("AWAYTEAMLOSEBOTHHALVES")
	if (awayTeamMultiGoalMarket) selectedMarkets.add("AWAYTEAMMULTIGOALMARKET")
	if (awayTeamRaceToGoals) selectedMarkets.add("AWAYTEAMRACETOGOALS")
	if (awayTeamScoreBothHalves) selectedMarkets.add("AWAYTEAMSCOREBOTHHALVES")
	if (awayTeamTimeOfFirstGoal) selectedMarkets.add("AWAYTEAMTIMEOFFIRSTGOAL")
	if (awayTeamTimeOfLastGoal) selectedMarkets.add("AWAYTEAMTIMEOFLASTGOAL")
	if (awayTeamToScoreFirst) selectedMarkets.add("AWAYTEAMTOSCOREFIRST")
	if (awayTeamToScoreInBothHalves) selectedMarkets.add("AWAYTEAMTOSCOREINBOTHHALVES")
	if (awayTeamToScoreInEitherHalf) selectedMarkets.add("AWAYTEAMTOSCOREINEITHERHALF")
	if (awayTeamToScoreLast) selectedMarkets.add("AWAYTEAMTOSCORELAST")
	if (awayTeamTotalGoals) selectedMarkets.add("AWAYTEAMTOTALGOALS")
	if (awayTeamWinBothHalves) selectedMarkets.add("AWAYTEAMWINBOTHHALVES")
	if (awayTeamWinFromBehind) selectedMarkets.add("AWAYTEAMWINFROMBEHIND")
	if (awayTeamWinningMargin) selectedMarkets.add("AWAYTEAMWINNINGMARGIN")
	if (awayTeamWinToNil) selectedMarkets.add("AWAYTEAMWINTONIL")
	if (firstHalf1x2Result) selectedMarkets.add("FIRSTHALF1X2RESULT")
	if (firstHalfAsianHandicap) selectedMarkets.add("FIRSTHALFASIANHANDICAP")
	if (firstHalfAsianTotal) selectedMarkets.add("FIRSTHALFASIANTOTAL")
	if (firstHalfAwayCleanSheet) selectedMarkets.add("FIRSTHALFAWAYCLEANSHEET")
	if (firstHalfAwayTeamToScore) selectedMarkets.add("FIRSTHALFAWAYTEAMTOSCORE")
	if (firstHalfAwayTeamTotalGoals) selectedMarkets.add("FIRSTHALFAWAYTEAMTOTALGOALS")
	if (firstHalfAwayWinningMargin) selectedMarkets.add("FIRSTHALFAWAYWINNINGMARGIN")
	if (firstHalfBothTeamsToScore) selectedMarkets.add("FIRSTHALFBOTHTEAMSTOSCORE")
	if (firstHalfCorrectScore) selectedMarkets.add("FIRSTHALFCORRECTSCORE")
	if (firstHalfDoubleChance) selectedMarkets.add("FIRSTHALFDOUBLECHANCE")
	if (firstHalfDrawNoBet) selectedMarkets.add("FIRSTHALFDRAWNOBET")
	if (firstHalfExactGoals) selectedMarkets.add("FIRSTHALFEXACTGOALS")
	if (firstHalfHomeCleanSheet) selectedMarkets.add("FIRSTHALFHOMECLEANSHEET")
	if (firstHalfHomeTeamToScore) selectedMarkets.add("FIRSTHALFHOMETEAMTOSCORE")
	if (firstHalfHomeTeamTotalGoals) selectedMarkets.add("FIRSTHALFHOMETEAMTOTALGOALS")
	if (firstHalfHomeWinningMargin) selectedMarkets.add("FIRSTHALFHOMEWINNINGMARGIN")
	if (firstHalfOverUnderGoals) selectedMarkets.add("FIRSTHALFOVERUNDERGOALS")
	if (firstHalfResultAndBtts) selectedMarkets.add("FIRSTHALFRESULTANDBTTS")
	if (secondHalf1x2Result) selectedMarkets.add("SECONDHALF1X2RESULT")
	if (secondHalfAsianHandicap) selectedMarkets.add("SECONDHALFASIANHANDICAP")
	if (secondHalfAwayCleanSheet) selectedMarkets.add("SECONDHALFAWAYCLEANSHEET")
	if (secondHalfAwayTeamToScore) selectedMarkets.add("SECONDHALFAWAYTEAMTOSCORE")
	if (secondHalfAwayTeamTotalGoals) selectedMarkets.add("SECONDHALFAWAYTEAMTOTALGOALS")
	if (secondHalfBothTeamsToScore) selectedMarkets.add("SECONDHALFBOTHTEAMSTOSCORE")
	if (secondHalfCorrectScore) selectedMarkets.add("SECONDHALFCORRECTSCORE")
	if (secondHalfDoubleChance) selectedMarkets.add("SECONDHALFDOUBLECHANCE")
	if (secondHalfDrawNoBet) selectedMarkets.add("SECONDHALFDRAWNOBET")
	if (secondHalfExactGoals) selectedMarkets.add("SECONDHALFEXACTGOALS")
	if (secondHalfHomeCleanSheet) selectedMarkets.add("SECONDHALFHOMECLEANSHEET")
	if (secondHalfHomeTeamToScore) selectedMarkets.add("SECONDHALFHOMETEAMTOSCORE")
	if (secondHalfHomeTeamTotalGoals) selectedMarkets.add("SECONDHALFHOMETEAMTOTALGOALS")
	if (secondHalfOverUnderGoals) selectedMarkets.add("SECONDHALFOVERUNDERGOALS")
	if (fullTimeCorrectScore) selectedMarkets.add("FULLTIMECORRECTSCORE")
	if (fullTimeResultAndBothTeamsToScore) selectedMarkets.add("FULLTIMERESULTANDBOTHTEAMSTOSCORE")
	if (fullTimeResultAndTotalGoals) selectedMarkets.add("FULLTIMERESULTANDTOTALGOALS")
	if (halfWithHighestGoals) selectedMarkets.add("HALFWITHHIGHESTGOALS")

	// Loading takes priority over any result, so even a previous Success is hidden behind the
	// spinner until loading ends.
	if (state.isLoading) {
		Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
			CircularProgressIndicator(
				modifier = Modifier.size(theme.iconSize * 1.5f),
				color = AccentColor
			)
		}
	} else if (state.result !is Success) {
		// Any non-Success result shows its message with a Retry button. Retry calls onRefresh,
		// which the screen maps to viewModel.refresh.
		Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
			Column(
				verticalArrangement = Arrangement.spacedBy(theme.mediumSpacing),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// message is read from the result's declared type, so every non-Success result
				// supplies the text shown here.
				Text(
					text = state.result.message,
					color = PrimaryTextColor,
					fontSize = theme.bodyFontSize,
					textAlign = TextAlign.Center
				)
				Button(
					onClick = onRefresh,
					colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
				) {
					Text(text = "Retry", fontSize = theme.bodyFontSize)
				}
			}
		}
	} else {
		// The vertical gradient fills the whole screen behind the form.
		Box(
			modifier = Modifier.fillMaxSize().background(
				Brush.verticalGradient(listOf(Color(0xFF000D1A), Color(0xFF001F3F)))
			)
		) {
			// A nearly transparent radial layer is drawn over the vertical gradient and holds no
			// content.
			Box(
				modifier = Modifier.fillMaxSize().background(
					Brush.radialGradient(listOf(Color(0x00000000), Color(0x05001F3F)))
				)
			)
			// The form column, the scroll-to-top button and the scrollbar thumb share this Box.
			// Children declared later are drawn on top of the scrolling column.
			Box(modifier = Modifier.fillMaxSize()) {
				// verticalScroll comes before padding, so the padding is part of the scrolled
				// content and not a fixed frame.
				Column(
					modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(theme.mediumSpacing)
				) {
					// The first card holds every market switch, the stake controls and the
					// Generate button. The second card lists the current selection.
					Card(
						modifier = Modifier.fillMaxWidth().padding(bottom = theme.mediumSpacing),
						shape = RoundedCornerShape(theme.largeCornerRadius),
						colors = CardDefaults.cardColors(containerColor = Color(0xFF0A2647)),
						elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
					) {
						Column(
							modifier = Modifier.padding(theme.mediumSpacing),
							verticalArrangement = Arrangement.spacedBy(theme.smallSpacing)
						) {
							SectionHeader("Full Time")
							InfoCard("Full Time 1X2 Result", fullTime1x2Result) { fullTime1x2Result = it }
							InfoCard("Both Teams To Score", bothTeamsToScore) { bothTeamsToScore = it }
							InfoCard("Over/Under Total Goals", overUnderTotalGoals) { overUnderTotalGoals = it }
							InfoCard("Double Chance", doubleChanceResult) { doubleChanceResult = it }
							InfoCard("Draw No Bet", drawNoBetMarket) { drawNoBetMarket = it }
							InfoCard("Half Time/Full Time", halfTimeFullTimeResult) { halfTimeFullTimeResult = it }
							InfoCard("Asian Total Goals", asianTotalGoalsMarket) { asianTotalGoalsMarket = it }
							InfoCard("Exact Total Goals", exactTotalGoals) { exactTotalGoals = it }
							InfoCard("Odd/Even Total Goals", oddOrEvenTotalGoals) { oddOrEvenTotalGoals = it }
							SectionHeader("Home Team")
							InfoCard("Home Clean Sheet", homeTeamCleanSheet) { homeTeamCleanSheet = it }
							InfoCard("Home Comeback Win", homeTeamComebackWin) { homeTeamComebackWin = it }
							InfoCard("Home Lose Both Halves", homeTeamLoseBothHalves) { homeTeamLoseBothHalves = it }
							InfoCard("Home Multi Goal", homeTeamMultiGoalMarket) { homeTeamMultiGoalMarket = it }
							InfoCard("Home Race To Goals", homeTeamRaceToGoals) { homeTeamRaceToGoals = it }
							InfoCard("Home Score Both Halves", homeTeamScoreBothHalves) { homeTeamScoreBothHalves = it }
							InfoCard("Home Time Of First Goal", homeTeamTimeOfFirstGoal) { homeTeamTimeOfFirstGoal = it }
							InfoCard("Home Time Of Last Goal", homeTeamTimeOfLastGoal) { homeTeamTimeOfLastGoal = it }
							InfoCard("Home To Score First", homeTeamToScoreFirst) { homeTeamToScoreFirst = it }
							InfoCard("Home To Score In Both Halves", homeTeamToScoreInBothHalves) { homeTeamToScoreInBothHalves = it }
							InfoCard("Home To Score In Either Half", homeTeamToScoreInEitherHalf) { homeTeamToScoreInEitherHalf = it }
							InfoCard("Home To Score Last", homeTeamToScoreLast) { homeTeamToScoreLast = it }
							InfoCard("Home Total Goals", homeTeamTotalGoals) { homeTeamTotalGoals = it }
							InfoCard("Home Win Both Halves", homeTeamWinBothHalves) { homeTeamWinBothHalves = it }
							InfoCard("Home Win From Behind", homeTeamWinFromBehind) { homeTeamWinFromBehind = it }
							InfoCard("Home Winning Margin", homeTeamWinningMargin) { homeTeamWinningMargin = it }
							InfoCard("Home Win To Nil", homeTeamWinToNil) { homeTeamWinToNil = it }
							SectionHeader("Away Team")
							InfoCard("Away Clean Sheet", awayTeamCleanSheet) { awayTeamCleanSheet = it }
							InfoCard("Away Comeback Win", awayTeamComebackWin) { awayTeamComebackWin = it }
							InfoCard("Away Lose Both Halves", awayTeamLoseBothHalves) { awayTeamLoseBothHalves = it }
							InfoCard("Away Multi Goal", awayTeamMultiGoalMarket) { awayTeamMultiGoalMarket = it }
							InfoCard("Away Race To Goals", awayTeamRaceToGoals) { awayTeamRaceToGoals = it }
							InfoCard("Away Score Both Halves", awayTeamScoreBothHalves) { awayTeamScoreBothHalves = it }
							InfoCard("Away Time Of First Goal", awayTeamTimeOfFirstGoal) { awayTeamTimeOfFirstGoal = it }
							InfoCard("Away Time Of Last Goal", awayTeamTimeOfLastGoal) { awayTeamTimeOfLastGoal = it }
							InfoCard("Away To Score First", awayTeamToScoreFirst) { awayTeamToScoreFirst = it }
							InfoCard("Away To Score In Both Halves", awayTeamToScoreInBothHalves) { awayTeamToScoreInBothHalves = it }
							InfoCard("Away To Score In Either Half", awayTeamToScoreInEitherHalf) { awayTeamToScoreInEitherHalf = it }
							InfoCard("Away To Score Last", awayTeamToScoreLast) { awayTeamToScoreLast = it }
							InfoCard("Away Total Goals", awayTeamTotalGoals) { awayTeamTotalGoals = it }
							InfoCard("Away Win Both Halves", awayTeamWinBothHalves) { awayTeamWinBothHalves = it }
							InfoCard("Away Win From Behind", awayTeamWinFromBehind) { awayTeamWinFromBehind = it }
							InfoCard("Away Winning Margin", awayTeamWinningMargin) { awayTeamWinningMargin = it }
							InfoCard("Away Win To Nil", awayTeamWinToNil) { awayTeamWinToNil = it }
							SectionHeader("First Half")
							InfoCard("1st Half 1X2 Result", firstHalf1x2Result) { firstHalf1x2Result = it }
							InfoCard("1st Half Asian Handicap", firstHalfAsianHandicap) { firstHalfAsianHandicap = it }
							InfoCard("1st Half Asian Total", firstHalfAsianTotal) { firstHalfAsianTotal = it }
							InfoCard("1st Half Away Clean Sheet", firstHalfAwayCleanSheet) { firstHalfAwayCleanSheet = it }
							InfoCard("1st Half Away To Score", firstHalfAwayTeamToScore) { firstHalfAwayTeamToScore = it }
							InfoCard("1st Half Away Total Goals", firstHalfAwayTeamTotalGoals) { firstHalfAwayTeamTotalGoals = it }
							InfoCard("1st Half Away Winning Margin", firstHalfAwayWinningMargin) { firstHalfAwayWinningMargin = it }
							InfoCard("1st Half Both Teams To Score", firstHalfBothTeamsToScore) { firstHalfBothTeamsToScore = it }
							InfoCard("1st Half Correct Score", firstHalfCorrectScore) { firstHalfCorrectScore = it }
							InfoCard("1st Half Double Chance", firstHalfDoubleChance) { firstHalfDoubleChance = it }
							InfoCard("1st Half Draw No Bet", firstHalfDrawNoBet) { firstHalfDrawNoBet = it }
							InfoCard("1st Half Exact Goals", firstHalfExactGoals) { firstHalfExactGoals = it }
							InfoCard("1st Half Home Clean Sheet", firstHalfHomeCleanSheet) { firstHalfHomeCleanSheet = it }
							InfoCard("1st Half Home To Score", firstHalfHomeTeamToScore) { firstHalfHomeTeamToScore = it }
							InfoCard("1st Half Home Total Goals", firstHalfHomeTeamTotalGoals) { firstHalfHomeTeamTotalGoals = it }
							InfoCard("1st Half Home Winning Margin", firstHalfHomeWinningMargin) { firstHalfHomeWinningMargin = it }
							InfoCard("1st Half Over/Under Goals", firstHalfOverUnderGoals) { firstHalfOverUnderGoals = it }
							InfoCard("1st Half Result & BTTS", firstHalfResultAndBtts) { firstHalfResultAndBtts = it }
							SectionHeader("Second Half")
							InfoCard("2nd Half 1X2 Result", secondHalf1x2Result) { secondHalf1x2Result = it }
							InfoCard("2nd Half Asian Handicap", secondHalfAsianHandicap) { secondHalfAsianHandicap = it }
							InfoCard("2nd Half Away Clean Sheet", secondHalfAwayCleanSheet) { secondHalfAwayCleanSheet = it }
							InfoCard("2nd Half Away To Score", secondHalfAwayTeamToScore) { secondHalfAwayTeamToScore = it }
							InfoCard("2nd Half Away Total Goals", secondHalfAwayTeamTotalGoals) { secondHalfAwayTeamTotalGoals = it }
							InfoCard("2nd Half Both Teams To Score", secondHalfBothTeamsToScore) { secondHalfBothTeamsToScore = it }
							InfoCard("2nd Half Correct Score", secondHalfCorrectScore) { secondHalfCorrectScore = it }
							InfoCard("2nd Half Double Chance", secondHalfDoubleChance) { secondHalfDoubleChance = it }
							InfoCard("2nd Half Draw No Bet", secondHalfDrawNoBet) { secondHalfDrawNoBet = it }
							InfoCard("2nd Half Exact Goals", secondHalfExactGoals) { secondHalfExactGoals = it }
							InfoCard("2nd Half Home Clean Sheet", secondHalfHomeCleanSheet) { secondHalfHomeCleanSheet = it }
							InfoCard("2nd Half Home To Score", secondHalfHomeTeamToScore) { secondHalfHomeTeamToScore = it }
							InfoCard("2nd Half Home Total Goals", secondHalfHomeTeamTotalGoals) { secondHalfHomeTeamTotalGoals = it }
							InfoCard("2nd Half Over/Under Goals", secondHalfOverUnderGoals) { secondHalfOverUnderGoals = it }
							SectionHeader("Combos")
							InfoCard("Full Time Correct Score", fullTimeCorrectScore) { fullTimeCorrectScore = it }
							InfoCard("Result & Both Teams To Score", fullTimeResultAndBothTeamsToScore) { fullTimeResultAndBothTeamsToScore = it }
							InfoCard("Result & Total Goals", fullTimeResultAndTotalGoals) { fullTimeResultAndTotalGoals = it }
							InfoCard("Half With Highest Goals", halfWithHighestGoals) { halfWithHighestGoals = it }
							SectionHeader("Stake")
							// The stake section reuses InfoCard as a plain switch. Its checked
							// value is hasConnection, which PremiumPellaDexScreen fills with
							// useDefaultStake, and toggling it goes through onDateSelected.
							InfoCard("Use default stake", hasConnection, onDateSelected)
							// The field can be edited only when default stake is off. Its text is
							// still sent on Generate either way, together with the flag that says
							// whether it applies. Example: with default on and the text left at
							// "10.00", the call receives "10.00" and true.
							OutlinedTextField(
								value = selectedDate,
								onValueChange = onSelectedDateChange,
								enabled = !hasConnection,
								modifier = Modifier.fillMaxWidth()
							)
							// Disabled while no market is on. Each recomposition builds a new set
							// and a new lambda, so a tap always sends the set that matches the
							// switches on screen.
							Button(
								onClick = { onGenerateJalveDor(selectedMarkets, selectedDate, hasConnection) },
								enabled = selectedMarkets.isNotEmpty(),
								modifier = Modifier.fillMaxWidth(),
								colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
							) {
								Text(text = "Generate Bet Slip", fontWeight = FontWeight.Bold)
							}
						}
					}
					// Read-only summary. Its entries are the raw keys in set order, not the switch
					// titles.
					Card(
						modifier = Modifier.fillMaxWidth().padding(bottom = theme.mediumSpacing),
						shape = RoundedCornerShape(theme.cardCornerRadius),
						colors = CardDefaults.cardColors(containerColor = Color(0xFF0A2647)),
						elevation = CardDefaults.cardElevation(defaultElevation = theme.cardElevation / 2)
					) {
						Column(
							modifier = Modifier.padding(theme.mediumSpacing),
							verticalArrangement = Arrangement.spacedBy(theme.smallSpacing)
						) {
							// The count is the set's size, so it matches the number of lines
							// listed below it.
							Text(
								text = "Selected markets (${selectedMarkets.size})",
								color = Color.White,
								fontSize = theme.bodyFontSize,
								fontWeight = FontWeight.Bold
							)
							selectedMarkets.forEach { market ->
								Text(text = market, color = Color.White.copy(alpha = 0.8f))
							}
						}
					}
				}
				// Scrolls the form back to the top with an animation. It sits bottom-start so it
				// does not cover the thumb track on the right edge.
				FloatingActionButton(
					onClick = { coroutineScope.launch { scrollState.animateScrollTo(0) } },
					modifier = Modifier.align(Alignment.BottomStart).padding(start = 20.dp, bottom = 48.dp),
					shape = CircleShape,
					containerColor = Color(0xFFF8D848),
					contentColor = Color(0xFF0A2647),
					elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 6.dp, pressedElevation = 8.dp)
				) {
					Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
				}
				// Draggable scrollbar thumb that follows the scroll position
				BoxWithConstraints(
					modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight().width(16.dp).padding(vertical = 8.dp)
				) {
					// The thumb is one fifth of the track height, and the track is the full height
					// minus 8dp of padding at the top and bottom.
					val thumbHeight = maxHeight / 5
					// maxValue is 0 when the content fits on screen, and the guard then returns 0f
					// instead of dividing by zero. Example: value 600 of maxValue 2400 gives 0.25.
					// On a 500dp track with a 100dp thumb, that places the thumb 100dp down.
					val progress = if (scrollState.maxValue > 0) scrollState.value.toFloat() / scrollState.maxValue else 0f
					// The track height in pixels is used to turn a finger movement into a fraction
					// of the track.
					val trackHeightPx = constraints.maxHeight.toFloat()
					Box(
						modifier = Modifier
							.offset(y = (maxHeight - thumbHeight) * progress)
							.fillMaxWidth()
							.height(thumbHeight)
							.background(Color.White.copy(alpha = 0.3f), CircleShape)
							.pointerInput(Unit) {
								// Drag distance is scaled to the full scroll range, not applied
								// one-to-one. Example: a 50 px drag on a 1000 px track with
								// maxValue 4000 scrolls by 200 px. The thumb then moves through
								// progress, not by following the finger directly.
								detectVerticalDragGestures { change, dragAmount ->
									change.consume()
									// This stops a zero-height track from producing an infinite or
									// NaN scroll amount.
									if (trackHeightPx > 0f) {
										// scrollBy is a suspend call, so each drag event launches
										// its own short coroutine.
										coroutineScope.launch {
											scrollState.scrollBy(dragAmount / trackHeightPx * scrollState.maxValue)
										}
									}
								}
							}
					)
				}
			}
		}
	}
}

/**
 * Shows a generated slip's total and target odds, and a deviation line when the two differ by more
 * than 10 percent. The row has Close, Share, an optional Regenerate and a filled Continue button.
 * Every action goes to a caller callback, and the dialog only dismisses itself when the caller's
 * callback clears its visibility.
 */
@Composable
fun OddsWarningDialog(
	dialog: GeneratedBetSlip,
	onUseOther: Boolean,
	onDismiss: () -> Unit,
	isPremiumUser: () -> Unit,
	authState: (GeneratedBetSlip) -> Unit,
	uiState: () -> Unit
) {
	val theme = LocalDimens.current
	// Formats odds to exactly two decimals, so 3.5 prints as 3.50. The pattern uses the default
	// locale's symbols, so the decimal separator can be a comma.
	val format = DecimalFormat("0.00")
	val scrollState = rememberScrollState()
	val coroutineScope = rememberCoroutineScope()
	// Percentage by which the generated odds deviate from the target odds
	val percentChange = if (!dialog.isExactMatch) {
		((dialog.totalOdds - dialog.targetOdds) / dialog.targetOdds * 100).toInt()
	} else {
		0
	}
	// percentChange is truncated toward zero by toInt. Total 11.5 against target 10 gives 15, and
	// total 9.05 gives -9. An exact match forces 0. The deviation line below shows only when
	// isSignificant is false, so 15 shows "Odds differ from target by 15%", while -9 shows
	// nothing.
	val isSignificant = abs(percentChange) <= 10
	// Turning off the platform default width lets the card span the window, minus its own padding.
	Dialog(
		onDismissRequest = onDismiss,
		properties = DialogProperties(usePlatformDefaultWidth = false)
	) {
		Card(
			modifier = Modifier.fillMaxWidth().padding(theme.mediumSpacing),
			shape = RoundedCornerShape(theme.largeCornerRadius),
			colors = CardDefaults.cardColors(containerColor = Color(0xFF0A2647))
		) {
			// The content scrolls so the buttons stay reachable on short screens. Regenerate uses
			// the same scroll state to jump back to the top.
			Column(
				modifier = Modifier.verticalScroll(scrollState).padding(theme.mediumSpacing),
				verticalArrangement = Arrangement.spacedBy(theme.smallSpacing)
			) {
				Text(
					text = "Total odds: ${format.format(dialog.totalOdds)}",
					color = Color.White,
					fontSize = theme.bodyFontSize,
					fontWeight = FontWeight.Bold
				)
				Text(text = "Target odds: ${format.format(dialog.targetOdds)}", color = Color.White)
				if (!isSignificant) {
					Text(text = "Odds differ from target by $percentChange%", color = Color(0xFFF8D848))
				}
				Row(horizontalArrangement = Arrangement.spacedBy(theme.smallSpacing)) {
					TextButton(onClick = onDismiss) { Text("Close") }
					TextButton(onClick = { authState(dialog) }) { Text("Share") }
					if (onUseOther) {
						// The scroll back to the top is launched and not awaited. The callback
						// runs straight away, and in PremiumPellaDexScreen it closes this dialog
						// and refreshes.
						TextButton(onClick = {
							coroutineScope.launch { scrollState.scrollTo(0) }
							isPremiumUser()
						}) { Text("Regenerate") }
					}
					// Continue is the only filled button, so it stands out from the text buttons
					// as the main action.
					Button(onClick = uiState) { Text("Continue") }
				}
			}
		}
	}
}

/**
 * Plain confirm dialog. Tapping outside and Cancel both call onDismiss, and Upgrade calls only
 * onUpgrade. Hiding the dialog is left to the caller, which in PremiumPellaDexScreen clears the
 * flag on both paths.
 */
@Composable
fun PremiumRequiredDialog(onDismiss: () -> Unit, onUpgrade: () -> Unit) {
	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = {
			TextButton(onClick = onUpgrade) { Text("Upgrade") }
		},
		dismissButton = {
			TextButton(onClick = onDismiss) { Text("Cancel") }
		},
		title = { Text("Premium feature") },
		text = { Text("Upgrade to premium to generate bet slips.") }
	)
}

/**
 * Full-width header with a rounded gradient band. The outer vertical padding comes before
 * background, so it leaves untinted space around the band. The inner padding sits inside the tint.
 * endX is in pixels, so on screens wider than 500 px the end colour simply continues across the
 * rest.
 */
@Composable
fun SectionHeader(title: String) {
	val theme = LocalDimens.current
	Box(
		modifier = Modifier
			.fillMaxWidth(1f)
			.padding(vertical = theme.smallSpacing)
			.background(
				brush = Brush.horizontalGradient(
					listOf(Color(0xFF38BDF8), Color(0xFF0A2647)),
					startX = 0f,
					endX = 500f
				),
				shape = RoundedCornerShape(theme.smallSpacing)
			)
			.padding(horizontal = theme.horizontalPadding, vertical = theme.smallSpacing * 2)
	) {
		Text(
			text = title,
			color = Color.White,
			fontSize = theme.headerFontSize,
			fontWeight = FontWeight.Bold
		)
	}
}

/**
 * Labelled switch row used for every market and for the default-stake toggle. The Boolean is the
 * switch's checked value and also sets the card tint, which is dimmed to 60 percent alpha when
 * off. Only the Switch reacts to taps. The callback receives the new checked value, and the caller
 * must write it back for the switch to move.
 */
@Composable
fun InfoCard(title: String, isPremiumUser: Boolean, onShowPremiumDialog: (Boolean) -> Unit) {
	val theme = LocalDimens.current
	Card(
		modifier = Modifier.fillMaxWidth(1f).padding(vertical = theme.smallSpacing / 2),
		shape = RoundedCornerShape(theme.cornerRadius),
		colors = CardDefaults.cardColors(
			containerColor = if (isPremiumUser) Color(0xFF051630) else Color(0xFF051630).copy(alpha = 0.6f)
		)
	) {
		Row(
			modifier = Modifier.fillMaxWidth().padding(theme.smallSpacing),
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(text = title, color = Color.White, modifier = Modifier.weight(1f))
			Switch(checked = isPremiumUser, onCheckedChange = onShowPremiumDialog)
		}
	}
}
