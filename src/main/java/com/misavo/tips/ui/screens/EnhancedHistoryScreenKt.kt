/*
 * Draws a bet-history screen in Jetpack Compose from a PlacedBetHistoryViewModel and an
 * AuthViewModel. HistoryScreen collects the filtered bets, the current status filter and the user
 * state. It lays out a header card that hides while scrolling, a row of status filter chips, and
 * then either a premium prompt or the bet list. The LazyListState is created in HistoryScreen and
 * passed down to BetList, so the header logic reads the same scroll position the list writes. The
 * user's premiumStatus decides two things: whether the win rate shows a real figure, and whether
 * bets or the prompt are shown. Paddings, radii and icon sizes all come from a SMALL, MEDIUM or
 * LARGE value returned by rememberCardSize.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import app.layout.CardSize
import layout.rememberCardSize
import app.theme.AppColors

/**
 * HistoryScreen
 *
 * Displays the user's placed bet history with a responsive layout.
 *
 * @param viewModel The PlacedBetHistoryViewModel instance
 * @param authViewModel The AuthViewModel instance
 * @param navController NavController for navigation
 */
@Composable
fun HistoryScreen(
    viewModel: PlacedBetHistoryViewModel = hiltViewModel(),
    authViewModel: AuthViewModel = hiltViewModel(),
    navController: NavController = rememberNavController()
) {
    // Collect data from ViewModel
    val placedBets by viewModel.filteredBets.collectAsState()
    // The filter is a plain status string; the chips below compare it with "ALL", "PENDING", "WON"
    // and "LOST", and BetList picks its empty-state text from it.
    val currentFilter by viewModel.statusFilter.collectAsState()
    
    // Collect auth state
    val authState by authViewModel.userState.observeAsState()
    val isLoading by authViewModel.isLoading.collectAsState()
    
    // Responsive design support
    val cardSize = rememberCardSize()
    
    // UI state
    var showDialog by remember { mutableStateOf(false) }
    // The state is remembered here rather than inside BetList so that the LaunchedEffect below can
    // watch the list's first visible index. The state also survives BetList leaving and
    // re-entering composition.
    val listState = rememberLazyListState()
    
    // Track scroll for the header animation
    val offsetState = remember { mutableIntStateOf(0) }
    // offsetState keeps the previous first visible index between effect runs. showHeader holds the
    // visibility that AnimatedVisibility reads. Both use remember, so recomposition does not reset
    // them.
    val showHeader = remember { mutableStateOf(true) }
    
    // Keyed on the first visible item index, the effect restarts only when a different item
    // reaches the top. Scrolling pixels within one item leaves the header as it is.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        // Show the header at the top or when scrolling up, hide it when scrolling down
        val currentOffset = listState.firstVisibleItemIndex
        // The comparison must run before offsetState is overwritten on the next line. Example:
        // going from index 3 to 5 gives 5 < 3 false, so the header hides. Going from 5 back to 4
        // gives 4 < 5 true, so it shows. Reaching index 0 shows it whatever came before.
        showHeader.value = currentOffset == 0 || currentOffset < offsetState.intValue
        // This stores the index so the next run can tell scrolling up from scrolling down.
        offsetState.intValue = currentOffset
    }
    
    // The dialog is composed only while showDialog is true. Tapping outside or pressing Cancel
    // just resets the flag, and nothing is cleared.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.clearHistory()
                        showDialog = false
                    }
                ) {
                    // The confirm handler calls clearHistory before hiding the dialog, so a single
                    // tap both clears the history and closes the dialog.
                    Text("Clear", color = AppColors.Accent)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            dismissButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text("Cancel", color = Color.White)
                }
            },
            title = { Text("Clear History", color = Color.White) },
            text = { Text("Are you sure you want to clear your bet history?", color = Color.White) },
            shape = RoundedCornerShape(16.dp),
            containerColor = AppColors.DialogBackground
        )
    }
    
    // The children stack top to bottom: the animated header, the chip row, then the content
    // branch. The content fills whatever height is left.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        // Header that hides while scrolling down
        AnimatedVisibility(
            visible = showHeader.value,
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut()
        ) {
            // The card's horizontal padding, vertical padding and corner radius scale together
            // with the card size. For example, MEDIUM gives 12dp, 6dp and 16dp.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = when (cardSize) {
                            CardSize.SMALL -> 8.dp
                            CardSize.MEDIUM -> 12.dp
                            CardSize.LARGE -> 16.dp
                        },
                        vertical = when (cardSize) {
                            CardSize.SMALL -> 4.dp
                            CardSize.MEDIUM -> 6.dp
                            CardSize.LARGE -> 8.dp
                        }
                    ),
                shape = RoundedCornerShape(
                    when (cardSize) {
                        CardSize.SMALL -> 12.dp
                        CardSize.MEDIUM -> 16.dp
                        CardSize.LARGE -> 20.dp
                    }
                ),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.ChipBackground
                )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null auth state or a null premiumStatus compares unequal to true here, so
                    // the label falls back to the 0% display.
                    WinRateLabel(
                        viewModel = viewModel,
                        showDetailed = authState?.premiumStatus == true
                    )
                    
                    // The delete icon does not clear anything directly; it only opens the
                    // confirmation dialog above.
                    IconButton(onClick = { showDialog = true }) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = "Clear history",
                            tint = Color.White
                        )
                    }
                }
            }
        }
        
        // Filter chips with responsive padding and spacing
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(
                    horizontal = when (cardSize) {
                        CardSize.SMALL -> 16.dp
                        CardSize.MEDIUM -> 24.dp
                        CardSize.LARGE -> 32.dp
                    },
                    vertical = when (cardSize) {
                        CardSize.SMALL -> 4.dp
                        CardSize.MEDIUM -> 6.dp
                        CardSize.LARGE -> 8.dp
                    }
                ),
            horizontalArrangement = Arrangement.spacedBy(
                when (cardSize) {
                    CardSize.SMALL -> 8.dp
                    CardSize.MEDIUM -> 12.dp
                    CardSize.LARGE -> 16.dp
                }
            )
        ) {
            // Every recomposition of HistoryScreen rebuilds the four chips in this fixed order.
            // Each chip sends its own status string to setFilter when tapped.
            listOf("ALL", "PENDING", "WON", "LOST").forEach { status ->
                // Count bets for each status
                val betCount = if (status == "ALL") {
                    // The ALL count reads the full placedBets list's current value, not the
                    // filtered list, so it counts bets of every status.
                    viewModel.placedBets.value.size
                } else {
                    // Each other chip shows whatever countByStatus returns for its status string.
                    viewModel.countByStatus(status)
                }
                
                // Both the selected colours and the bold label follow from the collected filter
                // equalling this chip's status. If the filter holds any other string, no chip
                // shows as selected.
                val isSelected = currentFilter == status
                
                FilterChip(
                    selected = isSelected,
                    onClick = { viewModel.setFilter(status) },
                    label = {
                        Text(
                            text = "$status ($betCount)",
                            fontWeight = if (currentFilter == status) FontWeight.Bold else FontWeight.Normal
                        )
                    },
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = AppColors.ChipBackground,
                        labelColor = Color.White,
                        selectedContainerColor = AppColors.Accent,
                        selectedLabelColor = AppColors.ChipSelectedLabel
                    )
                )
            }
        }
        
        // Main content - Bet List or premium prompt
        if (authState!!.premiumStatus != true) {
            // Premium required prompt
            PremiumRequiredPrompt(
                navController = navController,
                cardSize = cardSize
            )
        } else {
            // This branch runs only when premiumStatus is exactly true. It hands the filtered bets
            // and the shared list state to BetList.
            BetList(
                placedBets = placedBets,
                viewModel = viewModel,
                cardSize = cardSize,
                navController = navController,
                listState = listState
            )
        }
    }
}

/**
 * WinRateLabel
 *
 * Shows the win rate over won and lost bets, or 0% when [showDetailed] is false.
 *
 * @param viewModel The PlacedBetHistoryViewModel instance
 * @param showDetailed Whether to show the computed win rate
 */
@Composable
fun WinRateLabel(
    viewModel: PlacedBetHistoryViewModel,
    showDetailed: Boolean
) {
    // Collected here so that the label redraws when a slip is settled; the counts read its value.
    viewModel.placedBets.collectAsState().value
    // The win rate counts only settled bets: won plus lost. Pending bets do not enter either the
    // numerator or the denominator.
    val wonCount = viewModel.countByStatus("WON")
    val completedBets = viewModel.countByStatus("LOST") + wonCount
    // Example: 3 won and 1 lost gives 3 / 4 × 100 = 75.0, shown as "75%". With 2 won and 1 lost
    // the result is 66.67, and toInt truncates it to "66%". When nothing is settled, the zero
    // check returns 0.0 instead of dividing 0 by 0, which would give NaN.
    val winRate = if (completedBets > 0) (wonCount.toDouble() / completedBets) * 100 else 0.0
    viewModel.countByStatus("WON")
    viewModel.countByStatus("LOST")
    
    // Both branches build the same two-text row in the same colours. Only the second text differs:
    // the computed percentage when showDetailed is true, or a fixed "0%" otherwise.
    if (showDetailed) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Your Win Rate: ",
                style = MaterialTheme.typography.bodyLarge,
                color = Color(0xFF4CAF50),
                fontWeight = FontWeight.Medium
            )
            
            Text(
                text = "${winRate.toInt()}%",
                style = MaterialTheme.typography.bodyLarge,
                color = Color(0xFFFF5252),
                fontWeight = FontWeight.Medium
            )
        }
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Your Win Rate: ",
                style = MaterialTheme.typography.bodyLarge,
                color = Color(0xFF4CAF50),
                fontWeight = FontWeight.Medium
            )
            
            Text(
                text = "0%",
                style = MaterialTheme.typography.bodyLarge,
                color = Color(0xFFFF5252),
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * PremiumRequiredPrompt
 *
 * Shows when premium subscription is required to view history.
 *
 * @param navController NavController for navigation
 * @param cardSize Responsive card size
 */
@Composable
fun PremiumRequiredPrompt(
    navController: NavController,
    cardSize: CardSize = CardSize.SMALL
) {
    // This composable gets its own AuthViewModel through hiltViewModel instead of taking one as a
    // parameter. Only isLocked from it decides the wording and the button target below.
    val authViewModel: AuthViewModel = hiltViewModel()
    val authState by authViewModel.userState.observeAsState()
    // isLocked is a nullable LiveData value and every check uses == true, so null and false both
    // lead to the "Premium Required" path.
    val isLocked by authViewModel.isLocked.observeAsState()
    val isLoading by authViewModel.isLoading.collectAsState()
    
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(
                when (cardSize) {
                    CardSize.SMALL -> 16.dp
                    CardSize.MEDIUM -> 24.dp
                    CardSize.LARGE -> 32.dp
                }
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Animated premium icon
            val pulseAnimation = rememberInfiniteTransition()
            // The infinite transition animates the scale linearly from 1 to 1.2 over 1000 ms.
            // RepeatMode.Reverse then takes it back down, so one full pulse lasts two seconds and
            // repeats for as long as the prompt is composed.
            val pulseScale by pulseAnimation.animateFloat(
                initialValue = 1f,
                targetValue = 1.2f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                )
            )
            
            // The scale is applied after size, so the icon grows visually by up to 20 percent
            // without changing the space it takes in the layout. For example, SMALL is 64dp and
            // can reach 76.8dp on screen.
            Icon(
                imageVector = getPremiumIcon(),
                contentDescription = "Premium required",
                modifier = Modifier
                    .size(when (cardSize) {
                        CardSize.SMALL -> 64.dp
                        CardSize.MEDIUM -> 72.dp
                        CardSize.LARGE -> 80.dp
                    })
                    .scale(pulseScale),
                tint = AppColors.Accent
            )
            
            Spacer(modifier = Modifier.height(when (cardSize) {
                CardSize.SMALL -> 16.dp
                CardSize.MEDIUM -> 20.dp
                CardSize.LARGE -> 24.dp
            }))
            
            // The title, the message, the button label and the button's route all switch on the
            // same isLocked check, so the four always agree.
            Text(
                text = if (isLocked == true) "Please Unlock" else "Premium Required",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White
            )
            
            Spacer(modifier = Modifier.height(when (cardSize) {
                CardSize.SMALL -> 8.dp
                CardSize.MEDIUM -> 10.dp
                CardSize.LARGE -> 12.dp
            }))
            
            Text(
                text = if (isLocked == true) "Unlock your access to view your bet history" else "Premium subscription required to view your bet history.",
                style = MaterialTheme.typography.bodyLarge,
                color = Color.White.copy(alpha = 0.8f),
                textAlign = TextAlign.Center
            )
            
            Spacer(modifier = Modifier.height(when (cardSize) {
                CardSize.SMALL -> 24.dp
                CardSize.MEDIUM -> 28.dp
                CardSize.LARGE -> 32.dp
            }))
            
            // The route is chosen when the button is clicked, using the isLocked value from the
            // latest recomposition. Locked users go to "login" and all others go to
            // "subscription".
            Button(
                onClick = {
                    if (isLocked == true) {
                        navController.navigate("login")
                    } else {
                        navController.navigate("subscription")
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Accent,
                    contentColor = Color.Black
                )
            ) {
                Text(
                    text = if (isLocked == true) "Unlock" else "Upgrade to Premium",
                    modifier = Modifier.padding(
                        vertical = when (cardSize) {
                            CardSize.SMALL -> 4.dp
                            CardSize.MEDIUM -> 6.dp
                            CardSize.LARGE -> 8.dp
                        }
                    )
                )
            }
        }
    }
}

/**
 * BetList
 *
 * A list of placed bet history items with responsive layout and an empty state.
 *
 * @param placedBets List of bets to display
 * @param viewModel History view model for actions
 * @param cardSize Responsive card size
 * @param navController For navigation to bet details
 * @param listState Persistent list state for scroll behavior
 */
@Composable
fun BetList(
    placedBets: List<com.misavo.tips.data.entities.PlacedJalvedorEntity>,
    viewModel: PlacedBetHistoryViewModel,
    cardSize: CardSize,
    navController: NavController,
    listState: LazyListState = rememberLazyListState()
) {
    // BetList collects the filter itself, separately from HistoryScreen, and uses it only to word
    // the empty state for the active status.
    val currentFilter by viewModel.statusFilter.collectAsState()
    
    // An empty list means no bets matched the current filter. The screen then shows a centred icon
    // and status-specific text instead of the LazyColumn.
    if (placedBets.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(
                    when (cardSize) {
                        CardSize.SMALL -> 16.dp
                        CardSize.MEDIUM -> 24.dp
                        CardSize.LARGE -> 32.dp
                    }
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Icon(
                    imageVector = getHistoryIcon(),
                    contentDescription = "No bets",
                    modifier = Modifier
                        .size(when (cardSize) {
                            CardSize.SMALL -> 64.dp
                            CardSize.MEDIUM -> 72.dp
                            CardSize.LARGE -> 80.dp
                        }),
                    tint = AppColors.Accent
                )
                
                Spacer(modifier = Modifier.height(when (cardSize) {
                    CardSize.SMALL -> 16.dp
                    CardSize.MEDIUM -> 20.dp
                    CardSize.LARGE -> 24.dp
                }))
                
                // Any filter value other than PENDING, WON or LOST, including "ALL", falls to the
                // generic "No Placed Bets" text.
                Text(
                    text = when (currentFilter) {
                        "PENDING" -> "No Pending Bets"
                        "WON" -> "No Won Bets"
                        "LOST" -> "No Lost Bets"
                        else -> "No Placed Bets"
                    },
                    style = MaterialTheme.typography.headlineMedium,
                    color = Color.White
                )
                
                Spacer(modifier = Modifier.height(when (cardSize) {
                    CardSize.SMALL -> 8.dp
                    CardSize.MEDIUM -> 10.dp
                    CardSize.LARGE -> 12.dp
                }))
                
                Text(
                    text = when (currentFilter) {
                        "PENDING" -> "Your pending bets will appear here while matches are ongoing."
                        "WON" -> "Your won bets will appear here after matches have been resolved."
                        "LOST" -> "Your lost bets will appear here after matches have been resolved."
                        else -> "Your placed bets will appear here and be monitored for results."
                    },
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center
                )
            }
        }
    } else {
        // contentPadding insets the items while still letting them scroll under the padded edges.
        // spacedBy sets the gap between cards; for example, LARGE gives 32dp sides, 16dp top and
        // bottom, and 20dp gaps.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = when (cardSize) {
                    CardSize.SMALL -> 16.dp
                    CardSize.MEDIUM -> 24.dp
                    CardSize.LARGE -> 32.dp
                },
                vertical = when (cardSize) {
                    CardSize.SMALL -> 8.dp
                    CardSize.MEDIUM -> 12.dp
                    CardSize.LARGE -> 16.dp
                }
            ),
            verticalArrangement = Arrangement.spacedBy(when (cardSize) {
                CardSize.SMALL -> 12.dp
                CardSize.MEDIUM -> 16.dp
                CardSize.LARGE -> 20.dp
            }),
            state = listState
        ) {
            // Using jalvedorId as the key lets each row keep its state when the list reorders or
            // gets filtered. LazyColumn requires keys to be unique, so two bets with the same id
            // cannot both be listed. The tap handler navigates using that same id.
            items(
                items = placedBets,
                key = { it.jalvedorId }
            ) { placedBet ->
                PlacedBetHistoryDetails(
                    placedBet = placedBet,
                    viewModel = viewModel,
                    cardSize = cardSize,
                    onSelected = { navController.navigateToPlacedBetHistoryDetails(placedBet.jalvedorId) }
                )
            }
            
            // Add padding at the bottom
            item {
                // This trailing spacer is a separate item, so it adds space only after the last
                // bet card, on top of the bottom content padding.
                Spacer(
                    modifier = Modifier.height(
                        when (cardSize) {
                            CardSize.SMALL -> 16.dp
                            CardSize.MEDIUM -> 20.dp
                            CardSize.LARGE -> 24.dp
                        }
                    )
                )
            }
        }
    }
}
