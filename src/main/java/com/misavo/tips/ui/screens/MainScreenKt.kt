@file:JvmName("MainScreenKt")

package com.misavo.tips.ui.screens

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import androidx.hilt.navigation.compose.hiltViewModel
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.misavo.tips.MainActivity
import com.misavo.tips.MisavoApplication
import com.misavo.tips.presentation.archive.ArchiveViewModel
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.common.CollectionMismatchViewModel
import com.misavo.tips.presentation.matches.FinishedViewModel
import com.misavo.tips.presentation.matches.InPlayViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.matches.NextHourViewModel
import com.misavo.tips.presentation.matches.UpcomingViewModel
import com.misavo.tips.ui.components.BookingMode
import com.misavo.tips.ui.components.LocalTutorialTargets
import com.misavo.tips.ui.components.SortOption
import com.misavo.tips.domain.model.Match as DomainMatch
import app.callbacks.NavGraphLambda
import app.ui.helpers.JalvedorFullDialog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reading this outside a CompositionLocalProvider that supplies a controller throws at once rather
 * than returning a default. Because the local is static, a new value recomposes the whole provided
 * subtree.
 */
@JvmField
val LocalNavController = staticCompositionLocalOf<NavController> { error("No NavController provided") }

/** The refresh toggle's current value; the badge collector inverts it on each counts effect. */
fun readRefreshToggle(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

@SuppressLint("UnrememberedMutableState", "MutableCollectionMutableState")
@Composable
fun MainScreen(
    showDialog: Boolean = false,
    showPromoBanner: Boolean = false,
    promoConfig: String? = null
) {
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val coroutineScope = rememberCoroutineScope()

    var isDrawerGestureEnabled by remember { mutableStateOf(true) }
    var openDrawerProgrammatically by remember { mutableStateOf(false) }

    // The ViewModel is scoped to the activity, so it outlives this screen and is shared with it.
    // The hard cast throws if the host context is not a MainActivity.
    val mainViewModel: MainViewModel = viewModel(LocalContext.current as MainActivity)
    val premiumState = mainViewModel.enabled.collectAsState(false)

    val context = LocalContext.current
    val sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    val activity = context as? MainActivity

    val matchDataManager = remember { activity?.matchDataManager }

    val authorizationManager = remember { activity?.premiumStatusManager }

    // With no authorization manager, a remembered false stands in, so premium override reads as
    // off.
    val isPremiumOverride = authorizationManager?.premiumOverrideFlow?.collectAsState(false) ?: remember { mutableStateOf(false) }

    val subscriptionMonitor = remember {
        val application = context.applicationContext as? MisavoApplication
        application?.subscriptionMonitor
    }
    LaunchedEffect(Unit) {}
    val subscriptionExpired = subscriptionMonitor?.isSubscriptionExpired?.collectAsState(false) ?: remember { mutableStateOf(false) }

    LaunchedEffect(isPremiumOverride.value) {
        Log.d("PremiumState", "Premium override: ${isPremiumOverride.value}")
    }

    val collectionMismatchViewModel: CollectionMismatchViewModel = hiltViewModel()
    val notificationMessage = collectionMismatchViewModel.snackbarState.collectAsState()
    val collectionDateState = collectionMismatchViewModel.collectionDate.collectAsState()

    val jalveDorViewModel: JalveDorViewModel = hiltViewModel()
    LaunchedEffect(Unit) { ScreenViewLogger(jalveDorViewModel, null).invoke(this, null) }

    val selectedMatch = remember { mutableStateOf<DomainMatch?>(null) }
    val currentDestination = navBackStackEntry?.destination?.route
    // The route last seen, so each change of route is logged as a move from it
    val backStackEntryState = navController.currentBackStackEntryAsState()
    val lastRoute = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(currentDestination) { NavigationTracker(jalveDorViewModel, backStackEntryState, lastRoute, null).invoke(this, null) }

    var showJalvedorDialog by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {}

    if (showJalvedorDialog) {
        JalvedorFullDialog(
            onDismiss = { showJalvedorDialog = false }
        )
    }

    val prefetchData = remember {
        PrefetchData(showDialog, showPromoBanner)
    }

    // Collect tutorial trigger from the activity's tutorial manager
    val currentActivity = LocalContext.current as? MainActivity
    val tutorialManager = remember { currentActivity?.tutorialManager }
    // A missing tutorial manager counts as no tutorial on entry.
    val shouldShowTutorial = tutorialManager?.tutorialActiveFlow
        ?.collectAsStateWithLifecycle()
        ?.value ?: false

    val stateList = remember { mutableStateListOf<Any>() }

    val backstackTimestamps = remember { mutableStateOf(LinkedHashMap<String, Long>()) }

    val archiveViewModel: ArchiveViewModel = hiltViewModel()
    val archivedMatchesCount = archiveViewModel.state.collectAsStateWithLifecycle().value.matches.size

    LaunchedEffect(currentDestination) { ArchiveRefreshEffect(archiveViewModel, currentDestination, null).invoke(this, null) }

    var unreadNotificationsCount by remember { mutableStateOf(0) }

    // Retrieve persisted tab index at composition time
    val persistedIndex = sharedPreferences.getInt("selected_tab", -1)
    // -1 marks a tab that was never saved. Any negative value maps to 0, while values above 4 pass
    // through and resolve to "matches" in MatchesNavHost.
    val initialSelectedTab = if (persistedIndex >= 0) persistedIndex else 0
    // Preferences are read on every recomposition, but remember keeps only the first value, so
    // later writes to "selected_tab" do not move this state.
    val selectedTab = remember { mutableStateOf(initialSelectedTab) }

    val tabTitles = listOf("ALL EVENTS", "IN-PLAY", "NEXT HOUR", "UPCOMING", "FINISHED")

    val authViewModel: AuthViewModel = hiltViewModel()

    val collectionDate = collectionDateState.value
    // Keyed on the collection flag. The count is reset only when the flag becomes true; switching
    // to false leaves it as it was.
    LaunchedEffect(collectionDate) {
        if (collectionDateState.value) unreadNotificationsCount = 0
    }

    val badgeReporter = remember { BadgeReporter() }
    val pendingSaves = badgeReporter.pendingSaves.collectAsState(0)
    val saveInProgress = badgeReporter.saveInProgress.collectAsState(0)
    val loadInProgress = badgeReporter.loadInProgress.collectAsState(0)
    val pendingDeletes = badgeReporter.pendingDeletes.collectAsState(0)
    val deleteInProgress = badgeReporter.deleteInProgress.collectAsState(0)

    val lastArchivedMatch = remember { mutableStateOf("") }
    val resultsRepository = remember { activity?.resultsRepository }
    // Without a repository, an empty id is collected. The effect below skips empty ids.
    val processedMatchId = (resultsRepository?.currentProcessedMatch ?: MutableStateFlow("")).collectAsState("")
    LaunchedEffect(processedMatchId.value) {
        val newMatchId = processedMatchId.value
        // Empty ids are ignored, so lastArchivedMatch keeps the last non-empty match id instead of
        // being cleared.
        if (newMatchId.isNotEmpty()) {
            lastArchivedMatch.value = newMatchId
        }
    }

    LaunchedEffect(Unit) {}

    LaunchedEffect(promoConfig) {}

    val lastNavigationTimestamp = remember { mutableStateOf(sharedPreferences.getLong("navigation_timestamp", 0L)) }

    // The timestamp is written only when none is stored (0L). After the first launch the stored
    // value is never overwritten here.
    LaunchedEffect(Unit) {
        if (lastNavigationTimestamp.value == 0L) {
            lastNavigationTimestamp.value = System.currentTimeMillis()
            sharedPreferences.edit { putLong("navigation_timestamp", lastNavigationTimestamp.value) }
        }
    }

    val selectedImageUri = remember { mutableStateOf<Uri?>(null) }
    val selectedImageVersion = remember { mutableStateOf(false) }
    val pendingImageUri = remember { mutableStateOf<Uri?>(null) }
    val capturedImageUri = remember { mutableStateOf<Uri?>(null) }
    val croppedImageUri = remember { mutableStateOf<Uri?>(null) }

    val currentSort = remember { mutableStateOf(SortOption.NONE) }

    val infiniteTransition = rememberInfiniteTransition(label = "footballRotation")
    // This makes one linear turn every 3000 ms, about 0.12 degrees per ms. On restart it jumps
    // from 360 to 0, which is the same angle, so the spin looks continuous.
    val animatedRotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    val matchesViewModel: MatchesViewModel = hiltViewModel()
    val matchesLoading = matchesViewModel.state.collectAsState()

    LaunchedEffect(subscriptionExpired.value) {
        // An expired subscription (SubscriptionMonitor: ForceLogoutTask has signed the user out and
        // cleared the tables) resets the login globals and starts the app over at its sign-in.
        if (subscriptionExpired.value && activity != null) {
            (SubscriptionExpiryClearer(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            activity.startActivity(android.content.Intent(activity, com.misavo.tips.presentation.splash.SplashActivity::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
        }
    }

    // The bottom tab that a deep link or a notification selects, and the route it opens on entry.
    val selectedPage = remember { mutableStateOf(-1) }
    LaunchedEffect(Unit) {
        navigateToInitialDestination(activity?.intent?.getStringExtra("navigate_to"), navController, authViewModel, sharedPreferences, selectedPage)
    }

    // Links that reach the running activity (MainActivity.onNewIntent) are polled from preferences.
    LaunchedEffect(Unit) { DeepLinkNavigator(sharedPreferences, lastNavigationTimestamp, selectedPage, navController)() }

    val inPlayViewModel = hiltViewModel<InPlayViewModel>()
    val inPlayMatches = inPlayViewModel.state.collectAsState()
    val nextHourViewModel = hiltViewModel<NextHourViewModel>()
    val nextHourMatches = nextHourViewModel.nextHourMatches.collectAsState()
    val upcomingViewModel = hiltViewModel<UpcomingViewModel>()
    val upcomingMatches = upcomingViewModel.uiState.collectAsState()
    val finishedViewModel = hiltViewModel<FinishedViewModel>()
    val finishedMatches = finishedViewModel.state.collectAsState()

    val hasInitialDataLoaded = remember { mutableStateOf(false) }
    val tabContentLoaded = remember { mutableStateOf(false) }
    val tabRouteLoaded = remember { mutableStateOf(false) }
    val restoredFromPrefs = remember { mutableStateOf(false) }
    val showSortMenu = remember { mutableStateOf(false) }
    val tabDataLoaded = remember { mutableStateOf(BookingMode.LOAD) }
    val showBookingDialog = remember { mutableStateOf(false) }

    val screenWidthCategory = rememberScreenWidthCategory()
    // Spacing, padding and font size grow together with the width class. For example, COMPACT
    // gives 4.dp gaps, 3.dp padding and 11.sp titles.
    val cardSpacing = when (screenWidthCategory) {
        ScreenWidthCategory.COMPACT -> 4.dp
        ScreenWidthCategory.MEDIUM -> 8.dp
        ScreenWidthCategory.EXPANDED -> 12.dp
    }
    val cardPadding = when (screenWidthCategory) {
        ScreenWidthCategory.COMPACT -> 3.dp
        ScreenWidthCategory.MEDIUM -> 5.dp
        ScreenWidthCategory.EXPANDED -> 6.dp
    }
    val titleFontSize = when (screenWidthCategory) {
        ScreenWidthCategory.COMPACT -> 11.sp
        ScreenWidthCategory.MEDIUM -> 12.sp
        ScreenWidthCategory.EXPANDED -> 14.sp
    }

    // Descendants reach the controller through LocalNavController, so this provider must wrap
    // every screen that navigates.
    CompositionLocalProvider(
        LocalNavController provides navController,
        LocalTutorialTargets provides backstackTimestamps.value
    ) {
        // The bottom navigation: the slip's selections, placed slips and archived matches give its badges.
        val showSignOutDialog = remember { mutableStateOf(false) }
        val jalveDorCount = jalveDorViewModel.selectionCount.collectAsState().value
        val placedBetsCount = hiltViewModel<PlacedBetHistoryViewModel>().placedBets.collectAsState().value.size
        // The day-rollover notice, while the day's collection has moved on (CollectionMismatchViewModel).
        val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
        LaunchedEffect(notificationMessage.value) {
            if (notificationMessage.value) snackbarHostState.showSnackbar("A new day's matches are available", duration = androidx.compose.material3.SnackbarDuration.Long)
        }
        Scaffold(bottomBar = {
            BottomNavBar(navController, authViewModel, selectedPage.value, { selectedPage.value = it }, jalveDorCount,
                placedBetsCount, archivedMatchesCount, showSignOutDialog = showSignOutDialog)
        }, snackbarHost = { androidx.compose.material3.SnackbarHost(snackbarHostState, snackbar = snackbarContent(16.dp, 14.sp)) }) { paddingValues ->
            MatchesNavHost(
                navController = navController,
                paddingValues = paddingValues,
                selectedTabIndex = selectedTab.value,
                jalveDorViewModel = hiltViewModel()
            )
        }
        // The guided tour over the main screen while the tutorial runs, with its steps loaded as MainScreenContent3 loads them.
        if (shouldShowTutorial == true && tutorialManager != null) {
            val tutorialSteps = remember { mutableStateListOf<com.misavo.tips.ui.components.TutorialStep>() }
            LaunchedEffect(tutorialSteps) { loadTutorialSteps(tutorialManager, tutorialSteps) }
            com.misavo.tips.ui.components.TutorialOverlay(tutorialManager, tutorialSteps, {})
        }
    }
}

@Composable
fun MatchesNavHost(
    navController: NavController,
    paddingValues: PaddingValues,
    selectedTabIndex: Int,
    jalveDorViewModel: JalveDorViewModel,
    onNavController: (NavController) -> Unit = {}
) {
    // NavHost needs a NavHostController, so any other NavController subtype passed in throws
    // ClassCastException here.
    val navHostController = navController as NavHostController
    val activity = LocalContext.current as? MainActivity
    val tutorialManager = remember { activity?.tutorialManager }

    // Only 80% of the scaffold's bottom inset is applied, so a 56dp inset becomes 44.8dp. Start
    // and end insets are not applied.
    val modifier = Modifier
        .fillMaxSize()
        .padding(
            top = paddingValues.calculateTopPadding(),
            bottom = (paddingValues.calculateBottomPadding() * 0.8f)
        )

    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxSize()) {
            // This is remembered without a key, so it is worked out once, on first composition. A
            // later change to selectedTabIndex does not move the start destination.
            val startDestination = remember {
                // Tab indices 0 to 4 follow the order of tabTitles in MainScreen. Any other index,
                // including a stale persisted one, falls back to "matches".
                when (selectedTabIndex) {
                    0 -> "matches"
                    1 -> "inplay"
                    2 -> "nexthour"
                    3 -> "upcoming"
                    4 -> "finished"
                    else -> "matches"
                }
            }
            NavHost(
                navController = navHostController,
                startDestination = startDestination,
                modifier = Modifier.fillMaxSize()
            ) {
                NavGraphLambda(navHostController, jalveDorViewModel, { route: String -> navHostController.navigate(route) }, navController, tutorialManager, 4).invoke(this)
            }
        }
    }
}

/**
 * Where MainScreen reads the id of the match whose result is being processed.
 */
interface ResultsRepository {
    val currentProcessedMatch: StateFlow<String>
}

/**
 * Nothing in the app reports processed matches yet, so the activity holds no results source and
 * MainScreen collects its empty-id fallback.
 */
val MainActivity.resultsRepository: ResultsRepository?
    get() = null
