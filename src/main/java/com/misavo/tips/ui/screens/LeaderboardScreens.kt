/*
 * Renders a leaderboard screen from the uiState of LeaderboardViewModel. LeaderboardScreen
 * collects that state, picks a loading, empty or list body, and sends follow and notification taps
 * back to the view model by username. LeaderboardList puts the first three users in full-width
 * RankedUserRow entries above a lazy grid of LeaderboardUserCard tiles for everyone else. No card
 * holds its own follow state: each one is given booleans found by looking up the username in the
 * followedUsers and notificationEnabledUsers sets. Grid columns, spacing and text sizes follow the
 * CardSize from rememberMatchesCardSize, and a settings dialog edits silent hours and runs
 * follow-all, saving silent hours only when it is dismissed.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.misavo.tips.domain.model.LeaderboardUser
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import com.misavo.tips.ui.components.SilentHoursDialog
import app.layout.CardSize
import sizing.rememberMatchesCardSize
import app.theme.AppColors
import kotlin.math.roundToInt

/**
 * A small red dot that blinks without stopping, used to mark a user as online.
 */
@Composable
fun OnlineDot() {
    val infinite = rememberInfiniteTransition(label = "online_blink")
    // Alpha goes linearly from 1 to 0.2 over 800 ms, then back again because of
    // RepeatMode.Reverse, so one full blink takes 1.6 s.
    val alpha by infinite.animateFloat(
        initialValue = 1f,
        targetValue = 0.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha_animation"
    )
    Box(
        modifier = Modifier
            .size(8.dp)
            .background(Color.Red.copy(alpha = alpha), CircleShape)
    )
}

/**
 * Lays out the highlighted top entries above a scrolling grid. Whether each user is followed or
 * has notifications on comes only from looking up user.user in the two sets.
 */
@Composable
fun LeaderboardList(
    users: List<LeaderboardUser>,
    followedUsers: Set<String>,
    notificationEnabledUsers: Set<String>,
    noticeText: String,
    onFollowToggle: (LeaderboardUser) -> Unit,
    onNotificationToggle: (LeaderboardUser) -> Unit
) {
    // The list is taken in its given order and never sorted here. With 5 users, 3 become ranked
    // rows and 2 go to the grid. With 2 users, both are ranked rows and drop(3) leaves the grid
    // with only the notice.
    val rankedUsers = users.take(3)
    val remainingUsers = users.drop(3)
    val matchesCardSize = rememberMatchesCardSize()
    // The three CardSize cases set both the column count and the outer spacing: SMALL gives 2
    // columns with 12.dp, MEDIUM 3 with 16.dp, and LARGE 4 with 24.dp.
    val columns = when (matchesCardSize) {
        CardSize.SMALL -> 2
        CardSize.MEDIUM -> 3
        CardSize.LARGE -> 4
    }
    val spacing = when (matchesCardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 24.dp
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Top three users, highlighted by rank
        Column(
            modifier = Modifier.padding(horizontal = spacing, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // These rows sit in a plain Column outside the lazy grid, so they are all composed and
            // stay in place while only the grid scrolls.
            rankedUsers.forEach { user: LeaderboardUser ->
                val isFollowing = user.user in followedUsers
                val isNotificationEnabled = user.user in notificationEnabledUsers
                RankedUserRow(
                    user = user,
                    isFollowing = isFollowing,
                    isNotificationEnabled = isNotificationEnabled,
                    onFollowToggle = { onFollowToggle(user) },
                    onNotificationToggle = { onNotificationToggle(user) }
                )
            }
        }
        // Horizontal content padding uses the same spacing as the ranked rows, so both parts line
        // up at the edges.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            contentPadding = PaddingValues(start = spacing, top = 4.dp, end = spacing, bottom = 80.dp)
        ) {
            // Spanning all `columns` cells puts the notice on its own full-width line before the
            // first card.
            item(span = { GridItemSpan(columns) }) {
                Text(
                    text = noticeText,
                    fontSize = 12.sp,
                    color = Color(0xFFB0BEC5)
                )
            }
            // Lazy grid keys must be unique, so every username in remainingUsers has to be
            // distinct. The keys also let a card keep its place and state when the list reorders.
            items(remainingUsers, key = { user -> user.user }) { user: LeaderboardUser ->
                val isFollowing = user.user in followedUsers
                val isNotificationEnabled = user.user in notificationEnabledUsers
                LeaderboardUserCard(
                    user = user,
                    isFollowing = isFollowing,
                    isNotificationEnabled = isNotificationEnabled,
                    onFollowToggle = { onFollowToggle(user) },
                    onNotificationToggle = { onNotificationToggle(user) }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaderboardScreen(
    onBack: () -> Unit,
    viewModel: LeaderboardViewModel = hiltViewModel()
) {
    // Every change to uiState recomposes this screen, and the screen reads all of its values from
    // this one snapshot.
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    var showTimeDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, this effect starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) { viewModel.event; LeaderboardScreenViewEffect(viewModel, null).invoke(this, null) }

    // Keyed on users and notificationEnabledUsers but not on followedUsers. A change to follows
    // alone does not restart this effect; it runs again only when one of the two keys changes.
    LaunchedEffect(state.users, state.notificationEnabledUsers) {
        // Picks users who are followed but do not have notifications on. With followed {a, b} and
        // notifications {a}, only b qualifies.
        val newlyFollowed = state.users
            .filter { user -> user.user in state.followedUsers && user.user !in state.notificationEnabledUsers }

        // Show only one hint at a time
        val firstNewlyFollowed = newlyFollowed.firstOrNull()

        // showSnackbar suspends until the snackbar goes away. If a key changes first, the effect
        // is cancelled and started again with the new state.
        firstNewlyFollowed?.let { user ->
            snackbarHostState.showSnackbar(
                message = "Want notifications from ${user.user}?",
                duration = SnackbarDuration.Short
            )
        }
    }

    // Time picker dialog
    if (showTimeDialog) {
        // The start, end and toggle setters go straight to the view model, but saveSilentHours is
        // called only in onDismiss, just before the dialog is hidden.
        SilentHoursDialog(
            silentHoursEnabled = state.silentHoursEnabled,
            silentHoursStart = state.silentHoursStart,
            silentHoursEnd = state.silentHoursEnd,
            onSilentHoursToggle = viewModel::setSilentHoursEnabled,
            onSilentHoursStartChange = viewModel::setSilentHoursStart,
            onSilentHoursEndChange = viewModel::setSilentHoursEnd,
            isFollowing = state.isFollowingAll,
            followProgress = state.followAllProgress,
            followTotal = state.followAllTotal,
            currentFollowingUser = state.currentFollowingUser,
            onFollowAll = viewModel::followAllUsers,
            onUnfollowAll = viewModel::stopFollowAll,
            onDismiss = {
                viewModel.saveSilentHours()
                showTimeDialog = false
            }
        )
    }

    // The snackbar host lives in the Scaffold, so the hint from the effect above appears over the
    // leaderboard.
    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Bermuda)
                .padding(innerPadding)
        ) {
            TopAppBar(
                title = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Leaderboard")
                        // While loading, a spinner appears next to the title. This lets a refresh
                        // show progress without hiding users already on screen.
                        if (state.isLoading) {
                            Spacer(modifier = Modifier.width(8.dp))
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                strokeWidth = 2.dp,
                                color = Color.White
                            )
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    IconButton(onClick = { showTimeDialog = true }) {
                        Icon(Icons.Filled.Settings, contentDescription = "Notification settings")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AppColors.Bermuda
                )
            )
            // The order of the branches matters. The loading check comes before the empty check,
            // so a first load shows LoadingState, not EmptyState. Once users exist, the list stays
            // visible even while loading continues.
            when {
                state.isLoading && state.users.isEmpty() -> {
                    LoadingState()
                }

                state.users.isEmpty() -> {
                    EmptyState(
                        modifier = Modifier.fillMaxSize()
                    )
                }

                else -> {
                    // The list callbacks pass the whole LeaderboardUser, but the view model is
                    // only given its user string.
                    LeaderboardList(
                        users = state.users,
                        followedUsers = state.followedUsers,
                        notificationEnabledUsers = state.notificationEnabledUsers,
                        noticeText = "Note: Always test predictions on this target before placing these bets on your Bookmaker account.",
                        onFollowToggle = { user -> viewModel.toggleFollow(user.user) },
                        onNotificationToggle = { user -> viewModel.toggleNotification(user.user) }
                    )
                }
            }
        }
    }
}

/**
 * Clickable card for a leaderboard user; clicking toggles following.
 */
@Composable
fun LeaderboardUserCard(
    user: LeaderboardUser,
    isFollowing: Boolean,
    isNotificationEnabled: Boolean,
    onFollowToggle: () -> Unit,
    onNotificationToggle: () -> Unit
) {
    // Each card reads CardSize for itself, so its text sizes match the column count
    // LeaderboardList picked from the same source.
    val cardSize = rememberMatchesCardSize()
    val headingTextSize = when (cardSize) {
        CardSize.SMALL -> 14.sp
        CardSize.MEDIUM -> 16.sp
        CardSize.LARGE -> 18.sp
    }
    val bodyTextSize = when (cardSize) {
        CardSize.SMALL -> 13.sp
        CardSize.MEDIUM -> 14.sp
        CardSize.LARGE -> 15.sp
    }
    val smallTextSize = when (cardSize) {
        CardSize.SMALL -> 11.sp
        CardSize.MEDIUM -> 12.sp
        CardSize.LARGE -> 13.sp
    }

    // Clicking the card calls onFollowToggle; for a followed user, clicking the status line calls
    // onNotificationToggle.
    Card(
        onClick = onFollowToggle,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, Color(0xFFFFD700), RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.Bermuda),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // Username
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The rank comes from user.rank, not from the card's place in the grid, so the
                // number shown does not depend on the list order.
                Text(
                    text = "#${user.rank}",
                    fontSize = smallTextSize,
                    color = Color(0xFFB0BEC5),
                    modifier = Modifier.padding(end = 6.dp)
                )
                Text(
                    text = user.user,
                    fontWeight = FontWeight.Bold,
                    fontSize = headingTextSize,
                    color = Color.White
                )
            }
            // Online indicator
            if (user.isOnline()) {
                // This row and its 4.dp spacer appear only when isOnline() is true, so offline
                // users get a shorter card.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OnlineDot()
                    Text(text = "Online", fontSize = 10.sp, color = Color(0xFFB0BEC5))
                }
                Spacer(Modifier.height(4.dp))
            }
            // Success rate
            Text(
                text = "Success: ${user.getWinRateDouble().roundToInt()}%",
                color = Color(0xFFB0BEC5),
                fontSize = bodyTextSize
            )
            Spacer(Modifier.height(4.dp))
            // The notification state wins over the follow state: if isNotificationEnabled is true,
            // the label reads "🔔 Notifications ON" in green even when isFollowing is false. Only
            // then, or when following, is the label itself clickable; otherwise a tap on it falls
            // through to the card's onFollowToggle.
            Text(
                text = if (isNotificationEnabled) "🔔 Notifications ON" else if (isFollowing) "✓ Following" else "+ Follow",
                color = if (isNotificationEnabled) Color(0xFF4CAF50) else Color(0xFFB0BEC5),
                fontSize = smallTextSize,
                modifier = if (isFollowing || isNotificationEnabled) Modifier.clickable { onNotificationToggle() } else Modifier
            )
        }
    }
}

/**
 * A full-width row for the highlighted entries. It shows the rank and name, then content that
 * depends on follow state and tip count.
 */
@Composable
fun RankedUserRow(
    user: LeaderboardUser,
    isFollowing: Boolean,
    isNotificationEnabled: Boolean,
    onFollowToggle: () -> Unit,
    onNotificationToggle: () -> Unit
) {
    // Gold, silver and bronze for the top three ranks
    val rankColorPair = when (user.rank) {
        // The two colours in each pair are the same, so rankColor and avatarColor always match.
        // Any rank other than 1 to 3 falls back to AppColors.Primary.
        1 -> Pair(Color(0xFFFFD700), Color(0xFFFFD700))
        2 -> Pair(Color(0xFFC0C0C0), Color(0xFFC0C0C0))
        3 -> Pair(Color(0xFFCD7F32), Color(0xFFCD7F32))
        else -> Pair(AppColors.Primary, AppColors.Primary)
    }
    val rankColor = rankColorPair.first
    val avatarColor = rankColorPair.second

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 70.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.Bermuda),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all the width the status column does not need, which
            // pushes the controls to the right edge.
            Text(
                text = "#${user.rank} ${user.user}",
                fontWeight = FontWeight.Bold,
                color = Color.White,
                modifier = Modifier.weight(1f).padding(horizontal = 10.dp)
            )
            Column(modifier = Modifier.padding(end = 10.dp)) {
                // A followed user sees a status label that toggles notifications and an
                // "Unfollow" control. Anyone else gets a clickable "+ Follow", plus a tip count
                // when tipsCount is above zero.
                when {
                    // This branch comes first, so the later branches run only when isFollowing is
                    // false.
                    isFollowing -> {
                        Text(
                            text = if (isNotificationEnabled) "🔔 Notifications ON" else "✓ Following",
                            color = if (isNotificationEnabled) Color(0xFF4CAF50) else rankColor,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable { onNotificationToggle() }
                        )
                        // For a followed user, tapping "Unfollow" is the only way to call
                        // onFollowToggle, because this Card has no onClick.
                        Text(
                            text = "Unfollow",
                            color = rankColor,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable { onFollowToggle() }
                        )
                    }

                    // Reached only when the user is not followed and has more than zero tips.
                    user.totalPredictions > 0 -> {
                        // isFollowing is always false here, so this shows "+ Follow" in
                        // avatarColor with normal weight.
                        Text(
                            text = if (isFollowing) "Following" else "+ Follow",
                            color = if (isFollowing) Color(0xFF4CAF50) else avatarColor,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable { onFollowToggle() },
                            fontWeight = if (isFollowing) FontWeight.Medium else FontWeight.Normal
                        )
                        // totalPredictions is above zero in this branch, so the text reads like
                        // "Tips: 12" in AppColors.Primary.
                        Text(
                            text = if (user.totalPredictions > 0) "Tips: ${user.totalPredictions}" else "No tips",
                            color = if (user.totalPredictions > 0) AppColors.Primary else rankColor,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }

                    else -> {
                        // Handles a totalPredictions of zero or below for a user who is not
                        // followed. The row shows only "+ Follow", with no tip count.
                        Text(
                            text = if (isFollowing) "Following" else "+ Follow",
                            color = if (isFollowing) Color(0xFF4CAF50) else avatarColor,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable { onFollowToggle() },
                            fontWeight = if (isFollowing) FontWeight.Medium else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}
