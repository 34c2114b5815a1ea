package com.misavo.tips.ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.lifecycle.Transformations
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorEvent
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.ui.components.BookingMode
import common.BetSlipScreenContent
import common.BetslipFullDialog
import common.InfoDialog
import sizing.currentCardSize as currentSize
import dialogs.AccessRequiredDialog
import dialogs.BetSlipAlertDialog
import app.ui.helpers.DailyLimitDialog
import icons.EmptySlipIcon
import prompts.MatchNotAvailableDialog
import prompts.UpdateDialog
import app.layout.CardSize
import app.match.sync.LastUsedBookingStore
import app.match.sync.MarketNameFormatter
import theme.AccentColor
import app.theme.AppTheme
import theme.PrimaryColor
import theme.SecondaryColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JalveDorItem(
    selection: BetSelection,
    viewModel: JalveDorViewModel,
    navController: NavController,
) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so every item
    // shares one AuthViewModel and one MatchesViewModel rather than each getting its own.
    val authViewModel: AuthViewModel = hiltViewModel()
    val authState by authViewModel.authState.collectAsState()
    val matchesViewModel: MatchesViewModel = hiltViewModel()
    val matchData by matchesViewModel.matchDataManager.state.collectAsState()
    val context = LocalContext.current
    val showLoginDialog = remember { mutableStateOf(false) }
    if (showLoginDialog.value) {
        AccessRequiredDialog { showLoginDialog.value = false }
    }

    // Keying on the selection id ties the remembered swipe state to this selection, so a slot
    // reused for another selection starts with fresh state instead of inheriting an already
    // dismissed one.
    key(selection.id) {
        // Only a left swipe is accepted. The selection goes to the recycle bin inside this
        // callback, as soon as the swipe passes its threshold and before the dismiss animation
        // ends. Returning false for any other target snaps the card back.
        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = { value ->
                if (value == SwipeToDismissBoxValue.EndToStart) {
                    viewModel.recycleBinSelection(selection)
                    true
                } else {
                    false
                }
            }
        )
        val cardContent: @Composable () -> Unit = {
            Card(
                onClick = {
                    if (authState.premiumStatus != true) {
                        showLoginDialog.value = true
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    // Match name
                    Text(
                        text = selection.matchFixture,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        text = "${selection.marketName} - ${selection.outcomeName}",
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {
                val color = if (dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) Color.Red else Color.Transparent
                Box(modifier = Modifier.fillMaxSize().background(color))
            },
            enableDismissFromStartToEnd = false,
            enableDismissFromEndToStart = true,
            content = { cardContent() }
        )
    }
}

@Composable
fun JalveDorScreen(
    navController: NavController,
    onRestore: (() -> Unit)? = null,
    initialTab: Int = 0,
) {
    val viewModel: JalveDorViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.loadSelections()
        JalveDorScreenLogger(viewModel, null).invoke(this, null)
    }
    val bookingCodeViewModel: AuthViewModel = hiltViewModel()
    val auth by bookingCodeViewModel.authState.collectAsState()
    // The value stays null until the LiveData emits. Both null checks below treat that null as
    // signed out.
    val currentUser = remember { Transformations.map(bookingCodeViewModel.userState) { state: AuthState? -> (state as? AuthState.LoggedIn)?.userId } }.observeAsState()
    bookingCodeViewModel.isLoggedIn.collectAsState()
    val clipboardManager = LocalClipboardManager.current
    val bookingStore = remember { LastUsedBookingStore(context) }
    val showDialog = remember { mutableStateOf(false) }
    val bookingMode = remember { mutableStateOf(BookingMode.LOAD) } // Track current mode (LOAD or GENERATE)
    val showAlert = remember { mutableStateOf(false) }
    val showLoginDialog = remember { mutableStateOf(false) }
    val showJalveDorFullDialog = remember { mutableStateOf(false) }
    val showMatchNotAvailableDialog = remember { mutableStateOf(false) }
    val showSubDialog = remember { mutableStateOf(false) } // For subscription dialog
    // Default plan index, used only until a DailyLimitReached event supplies its own.
    val selectedPlan = remember { mutableStateOf(2) } // To store the selected subscription index
    val showInfoDialog = remember { mutableStateOf(false) }
    val updateDialog = remember { mutableStateOf(false) }

    // Scalable values based on CardSize
    val cardSize = currentSize()
    // This when has no else branch, so a new CardSize value must be added to every size table
    // below, except cardElevation.
    val swipeThreshold = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 24.dp
    }
    val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // The extra 1dp keeps content just off the navigation bar even when the inset is zero.
    val bottomBarPadding = 1.dp + navigationBarPadding
    val cardElevation = when (cardSize) {
        CardSize.SMALL -> 2.dp
        else -> 4.dp
    }
    val innerPadding = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 12.dp
        CardSize.LARGE -> 16.dp
    }
    val titleTextSize = when (cardSize) {
        CardSize.SMALL -> 18.sp
        CardSize.MEDIUM -> 20.sp
        CardSize.LARGE -> 22.sp
    }
    val bodyTextSize = when (cardSize) {
        CardSize.SMALL -> 14.sp
        CardSize.MEDIUM -> 16.sp
        CardSize.LARGE -> 18.sp
    }
    val headerHeight = when (cardSize) {
        CardSize.SMALL -> 48.dp
        CardSize.MEDIUM -> 56.dp
        CardSize.LARGE -> 64.dp
    }
    val iconSize = when (cardSize) {
        CardSize.SMALL -> 20.dp
        CardSize.MEDIUM -> 24.dp
        CardSize.LARGE -> 28.dp
    }

    val listState = rememberLazyListState()
    val showBottomNav = remember { mutableStateOf(true) }
    val scrollToBottomTrigger = remember { mutableStateOf(0) }
    val lastSelectionCount = remember { mutableStateOf(0) }
    val isScrollReady = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        }
    }

    // This effect restarts on every scroll offset, index or count change. Once the first visible
    // item is past index 0, the footer is hidden, and it is shown again back at the top.
    LaunchedEffect(listState.firstVisibleItemScrollOffset, listState.firstVisibleItemIndex, state.selections.size) {
        val isAtThreshold = listState.firstVisibleItemIndex > 0
        viewModel.updateFooterVisibility(!isAtThreshold)
        // The trigger only counts growth seen while scrolled to the top. Because the count starts
        // at 0, the first load of a non-empty slip also counts. For example, going from 3 to 4
        // selections at index 0 bumps the trigger once.
        if (state.selections.size > lastSelectionCount.value && !isAtThreshold) {
            scrollToBottomTrigger.value++
        }
        // This is updated after the comparison so the next run compares against this run's count.
        // Shrinking only resets the baseline.
        lastSelectionCount.value = state.selections.size
    }

    LaunchedEffect(Unit) {
        showBottomNav.value = true
    }

    // The arguments are positional. The third is true only when the footer buttons are visible and
    // the mode is GENERATE. A null premiumStatus is passed as false.
    BetSlipScreenContent(
        showDialog.value,
        state.isFooterVisible,
        state.isFooterVisible && bookingMode.value == BookingMode.GENERATE,
        auth.premiumStatus ?: false,
        state.error,
        state.bookingCode?.code,
        { showDialog.value = !showDialog.value },
        viewModel::updateFooterVisibility,
        { code: String -> viewModel.onBookingCodeChanged(code, bookingMode.value) },
        {
            // The booking dialog is always closed. A login is only offered when there is no
            // current user.
            showDialog.value = false
            if (currentUser.value == null) {
                navController.navigate("login")
            }
        },
        { mode: BookingMode -> bookingMode.value = mode }
    )

    // Keyed on Unit, the collector starts once and survives recompositions. It stops when the
    // screen leaves composition. Each event only flips a flag, and the dialogs below render from
    // those flags.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is JalveDorEvent.BookingCodeReady -> {
                    // The generated code is copied to the clipboard and the booking dialog is
                    // closed in the same step.
                    clipboardManager.setText(AnnotatedString(event.code))
                    showDialog.value = false
                }
                is JalveDorEvent.DailyLimitReached -> {
                    // The plan is stored before the flag is set, so the dialog is first composed
                    // with the plan from the event rather than the default.
                    selectedPlan.value = event.plan
                    showSubDialog.value = true
                }
                JalveDorEvent.LoginRequired -> showLoginDialog.value = true
                JalveDorEvent.SlipFull -> showJalveDorFullDialog.value = true
                JalveDorEvent.MatchNotAvailable -> showMatchNotAvailableDialog.value = true
                JalveDorEvent.Error -> showAlert.value = true
                JalveDorEvent.Info -> showInfoDialog.value = true
                // The view model's action effects (toasts, navigation, dialogs) go to their collector
                is app.obnetro.JalveDorEvent -> EventCollector(navController, context, clipboardManager, showJalveDorFullDialog, showDialog, showMatchNotAvailableDialog, showAlert, selectedPlan, showSubDialog, showAlert, showDialog).emit(event)
                else -> Unit
            }
        }
    }

    if (showAlert.value) {
        BetSlipAlertDialog { showAlert.value = false }
    }

    if (showLoginDialog.value) {
        AccessRequiredDialog { showLoginDialog.value = false }
    }

    if (showJalveDorFullDialog.value) {
        // The third callback clears every selection from the slip.
        BetslipFullDialog(true, { showJalveDorFullDialog.value = false }, { viewModel.clearSelections() })
    }

    if (updateDialog.value) {
        UpdateDialog({ updateDialog.value = false }, {
            // Navigation to subscription happens only for a signed-in user.
            if (currentUser.value != null) {
                navController.navigate("subscription")
            }
        })
    }

    if (showMatchNotAvailableDialog.value) {
        // The third callback drops the unavailable selections and keeps the rest.
        MatchNotAvailableDialog(true, { showMatchNotAvailableDialog.value = false }, { viewModel.removeUnavailableSelections() })
    }

    if (showSubDialog.value) {
        DailyLimitDialog(selectedPlan.value) { showSubDialog.value = false }
    }

    if (showInfoDialog.value) {
        InfoDialog { showInfoDialog.value = false }
    }

    AppTheme {
        // With no selections, the list is replaced by the empty view. Its restore button opens the
        // booking dialog, its third button opens the update dialog, and the same bottom padding is
        // passed in as scrollProgress.
        if (state.selections.isEmpty()) {
            EmptyJalveDor(
                navController = navController,
                onRestore = { showDialog.value = true },
                betCount = { updateDialog.value = true },
                scrollProgress = bottomBarPadding,
            )
        } else {
            // The bottom padding is 1dp plus the navigation bar inset plus headerHeight, so the
            // last card can scroll clear of both. For example, MEDIUM with a 24dp inset gives 1 +
            // 24 + 56 = 81dp. Horizontal padding is swipeThreshold, and the gap between cards is
            // the cardElevation value, 2 or 4dp.
            // The slip's header card (Clear, Place Bet) above its selections
            Column {
            Column(content = JalveDorCardContent(swipeThreshold, cardSize, viewModel))
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = swipeThreshold,
                    end = swipeThreshold,
                    top = innerPadding,
                    bottom = bottomBarPadding + headerHeight
                ),
                verticalArrangement = Arrangement.spacedBy(cardElevation)
            ) {
                // Ids must be unique across the list, because LazyColumn throws when two items
                // share a key. The same id also keys each item's swipe state.
                items(state.selections, key = { it.id }) { selection ->
                    JalveDorItem(selection, viewModel, navController)
                }
            }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecycleBinItem(
    selection: BetSelection,
    onRestore: () -> Unit,
    onPermanentDelete: () -> Unit,
    authState: Boolean = true,
) {
    val context = LocalContext.current
    val marketNameFormatter = remember { MarketNameFormatter(context) }
    val cardSize = currentSize()

    // Scalable values
    val itemPadding = when (cardSize) {
        CardSize.SMALL -> 10.dp
        CardSize.MEDIUM -> 14.dp
        CardSize.LARGE -> 18.dp
    }
    val titleTextSize = when (cardSize) {
        CardSize.SMALL -> 12.sp
        CardSize.MEDIUM -> 14.sp
        CardSize.LARGE -> 16.sp
    }
    val smallTextSize = when (cardSize) {
        CardSize.SMALL -> 9.sp
        CardSize.MEDIUM -> 11.sp
        CardSize.LARGE -> 13.sp
    }
    val infoTextSize = when (cardSize) {
        CardSize.SMALL -> 11.sp
        CardSize.MEDIUM -> 13.sp
        CardSize.LARGE -> 15.sp
    }
    val buttonTextSize = when (cardSize) {
        CardSize.SMALL -> 11.sp
        CardSize.MEDIUM -> 13.sp
        CardSize.LARGE -> 15.sp
    }
    val badgeTextSize = when (cardSize) {
        CardSize.SMALL -> 8.sp
        CardSize.MEDIUM -> 10.sp
        CardSize.LARGE -> 12.sp
    }
    val cardPadding = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 14.dp
        CardSize.LARGE -> 16.dp
    }
    val buttonPadding = when (cardSize) {
        CardSize.SMALL -> 10.dp
        CardSize.MEDIUM -> 12.dp
        CardSize.LARGE -> 14.dp
    }

    val dismissState = rememberSwipeToDismissBoxState()
    // Swiping right restores the selection, swiping left deletes it for good
    LaunchedEffect(dismissState.currentValue) {
        when (dismissState.currentValue) {
            SwipeToDismissBoxValue.StartToEnd -> {
                onRestore()
                dismissState.reset()
            }
            SwipeToDismissBoxValue.EndToStart -> {
                onPermanentDelete()
                dismissState.reset()
            }
            SwipeToDismissBoxValue.Settled -> Unit
        }
    }
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            val color = when (dismissState.targetValue) {
                SwipeToDismissBoxValue.StartToEnd -> Color.Green
                SwipeToDismissBoxValue.EndToStart -> Color.Red
                SwipeToDismissBoxValue.Settled -> Color.Transparent
            }
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color, RoundedCornerShape(buttonPadding))
                    .padding(horizontal = itemPadding, vertical = cardPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "Restore", color = Color.White, fontSize = badgeTextSize)
                Text(text = "Delete", color = Color.White, fontSize = badgeTextSize)
            }
        },
        enableDismissFromStartToEnd = true,
        enableDismissFromEndToStart = true,
        content = {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(buttonPadding),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Column(modifier = Modifier.padding(itemPadding)) {
                    // Match name
                    Text(
                        text = selection.matchFixture,
                        fontSize = titleTextSize,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Market display
                    Text(
                        text = marketNameFormatter.getMarketName(selection),
                        fontSize = smallTextSize,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Odds and stake
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.fillMaxWidth().padding(top = cardPadding)
                    ) {
                        // Both texts have weight 1f, so odds and stake each take half the row
                        // regardless of length.
                        Text(
                            text = "Odds: ${selection.odds}",
                            color = Color.Black.copy(alpha = 0.8f),
                            fontSize = infoTextSize,
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            text = "Stake: ${selection.stake} pts",
                            color = Color.Black.copy(alpha = 0.8f),
                            fontSize = buttonTextSize,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    )
}

@Composable
fun RecycleBinSheet(
    recyclerBinSelections: List<BetSelection>,
    onDismiss: () -> Unit,
    onRestoreAll: () -> Unit,
    onRestoreSelection: (BetSelection) -> Unit,
    onRemoveSelection: (BetSelection) -> Unit,
    onRemoveAll: () -> Unit,
    showRemoveAll: Boolean = true,
) {
    val cardSize = currentSize()
    // This is captured once, on first composition. The sheet closes itself only if it opened with
    // items and later empties. A sheet opened empty shows the empty state and never auto-closes,
    // even if items arrive and are then removed.
    val hadSelections = remember { recyclerBinSelections.isNotEmpty() }
    // Close the sheet once the last selection has been handled
    LaunchedEffect(recyclerBinSelections.size) {
        if (hadSelections && recyclerBinSelections.isEmpty()) {
            onDismiss()
        }
    }

    // Scalable sizes
    val containerPadding = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 24.dp
    }
    val headerPadding = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }
    val titleTextSize = when (cardSize) {
        CardSize.SMALL -> 15.sp
        CardSize.MEDIUM -> 17.sp
        CardSize.LARGE -> 20.sp
    }
    val bodyTextSize = when (cardSize) {
        CardSize.SMALL -> 12.sp
        CardSize.MEDIUM -> 14.sp
        CardSize.LARGE -> 16.sp
    }
    val iconSize = when (cardSize) {
        CardSize.SMALL -> 20.dp
        CardSize.MEDIUM -> 24.dp
        CardSize.LARGE -> 28.dp
    }
    val buttonHeight = when (cardSize) {
        CardSize.SMALL -> 44.dp
        CardSize.MEDIUM -> 52.dp
        CardSize.LARGE -> 60.dp
    }
    val dialogWidth = when (cardSize) {
        CardSize.SMALL -> 320.dp
        CardSize.MEDIUM -> 440.dp
        CardSize.LARGE -> 560.dp
    }
    val dialogHeightFraction = when (cardSize) {
        CardSize.SMALL -> 0.95f
        CardSize.MEDIUM -> 0.85f
        CardSize.LARGE -> 0.7f
    }

    // The height fraction is taken of the dialog window's available height, and the width is only
    // capped, so narrow screens still shrink the card.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .fillMaxHeight(dialogHeightFraction)
                .widthIn(max = dialogWidth),
            shape = RoundedCornerShape(containerPadding),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(containerPadding)
            ) {
                // Title
                Text(
                    text = "Recycle Bin",
                    fontSize = titleTextSize,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(headerPadding)
                        .align(Alignment.CenterHorizontally)
                )

                if (recyclerBinSelections.isNotEmpty()) {
                    // weight(1f) gives the list the height left after the title and buttons, so
                    // the buttons stay visible however many items there are.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(recyclerBinSelections, key = { it.id }) { deletedBet ->
                            RecycleBinItem(
                                selection = deletedBet,
                                onRestore = { onRestoreSelection(deletedBet) },
                                onPermanentDelete = { onRemoveSelection(deletedBet) }
                            )
                        }
                    }

                    Button(
                        onClick = onRestoreAll,
                        modifier = Modifier.fillMaxWidth().height(buttonHeight)
                    ) {
                        Icon(Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(iconSize))
                        Text(text = "Restore All", fontSize = bodyTextSize, modifier = Modifier.padding(start = 8.dp))
                    }

                    // Defaults to true, so the remove-all button is shown unless a caller hides
                    // it.
                    if (showRemoveAll) {
                        Button(
                            onClick = onRemoveAll,
                            modifier = Modifier.fillMaxWidth().height(buttonHeight)
                        ) {
                            Icon(Icons.Default.Delete, contentDescription = null, modifier = Modifier.size(iconSize))
                            Text(text = "Remove All", fontSize = bodyTextSize, modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                } else {
                    // Empty State
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "No selections in Recycle Bin.",
                            color = Color.Gray,
                            fontSize = bodyTextSize
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun EmptyJalveDor(
    navController: NavController,
    onRestore: () -> Unit,
    betCount: () -> Unit,
    showDialog: Boolean = false,
    scrollProgress: Dp = 1.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
) {
    val cardSize = currentSize()

    // Size definitions based on CardSize
    val iconSize = when (cardSize) {
        CardSize.SMALL -> 72.dp
        CardSize.MEDIUM -> 88.dp
        CardSize.LARGE -> 104.dp
    }
    val buttonHeight = when (cardSize) {
        CardSize.SMALL -> 50.dp
        CardSize.MEDIUM -> 58.dp
        CardSize.LARGE -> 66.dp
    }
    val buttonIconSize = when (cardSize) {
        CardSize.SMALL -> 20.dp
        CardSize.MEDIUM -> 24.dp
        CardSize.LARGE -> 28.dp
    }
    val buttonShape = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 14.dp
        CardSize.LARGE -> 16.dp
    }
    val containerPadding = when (cardSize) {
        CardSize.SMALL -> 24.dp
        CardSize.MEDIUM -> 32.dp
        CardSize.LARGE -> 48.dp
    }
    val contentWidthFraction = when (cardSize) {
        CardSize.SMALL -> 0.85f
        CardSize.MEDIUM -> 0.7f
        CardSize.LARGE -> 0.55f
    }
    val largeSpacing = when (cardSize) {
        CardSize.SMALL -> 24.dp
        CardSize.MEDIUM -> 28.dp
        CardSize.LARGE -> 32.dp
    }
    val smallSpacing = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    val transition = rememberInfiniteTransition(label = "emptyBetAnim")
    // The scale runs 0.9 to 1.1 over 800ms and then reverses, so one full pulse takes 1.6s.
    val scale by transition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = scrollProgress),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(containerPadding)
                .fillMaxWidth(contentWidthFraction),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = EmptySlipIcon,
                contentDescription = "Empty Bet Slip",
                modifier = Modifier
                    .size(iconSize)
                    .scale(scale)
                    .padding(bottom = smallSpacing),
                tint = AccentColor
            )

            // Heading
            Text(
                text = "YOUR SLIP IS EMPTY",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(smallSpacing))

            // Body text
            Text(
                text = "Select match odds to build your slip or click Public Booking Codes tab to claim and load selections.",
                color = Color.White.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(largeSpacing))

            Button(
                onClick = onRestore,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(buttonHeight),
                shape = RoundedCornerShape(buttonShape),
                colors = ButtonDefaults.buttonColors(
                    containerColor = PrimaryColor,
                    contentColor = Color.White
                )
            ) {
                Icon(Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(buttonIconSize))
                Text(text = "RESTORE SELECTIONS", modifier = Modifier.padding(start = 8.dp))
            }
            Spacer(modifier = Modifier.height(smallSpacing))

            Button(
                onClick = { navController.navigate("matches") },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(buttonHeight),
                shape = RoundedCornerShape(buttonShape),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AccentColor,
                    contentColor = Color.Black
                )
            ) {
                Icon(Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(buttonIconSize))
                Text(text = "GO TO MATCHES", modifier = Modifier.padding(start = 8.dp))
            }
            Spacer(modifier = Modifier.height(smallSpacing))

            // JalveDorScreen never passes showDialog, so the recycle bin button always appears
            // there.
            if (!showDialog) {
                Button(
                    onClick = betCount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(buttonHeight),
                    shape = RoundedCornerShape(buttonShape),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SecondaryColor,
                        contentColor = Color.White
                    )
                ) {
                    Icon(Icons.Default.Delete, contentDescription = null, modifier = Modifier.size(buttonIconSize))
                    Text(text = "RECYCLE BIN", modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}

/** Writes a Boolean state; the bet slip's event collector clears its generating flag with it. */
fun setBooleanValue(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}
