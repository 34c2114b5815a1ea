/*
 * Draws the leaderboard screen as a tappable green header bar above a gradient area whose body
 * depends on the current LeaderboardState. The state is read from uiState during composition, so
 * updates recompose the body. The body is a spinner, an error panel with retry, an empty
 * placeholder, or the user list, tested in that order. Header taps go to onRankClick. Retry,
 * follow and notification actions reach leaderboardViewModel through ScreenAction and
 * ActionHandler instances built with numeric codes.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.utils.ComposeModifierUtils
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import leaderboard.LeaderboardState

internal class LeaderboardContent(
  private val onRankClick: () -> Unit,
  private val showDetailsDropdown: MutableState<Boolean>,
  private val uiState: State<LeaderboardState>,
  private val leaderboardViewModel: LeaderboardViewModel
) {
  // The scaffold padding is not applied; the content fills the whole screen.
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // This delegated read subscribes this composable to uiState. The header below receives the
    // State object itself rather than this snapshot.
    val state by uiState
    Column(
      modifier = Modifier.fillMaxSize()
    ) {
      // The whole 56dp bar is clickable through the Surface, and the same callback is also handed
      // to the header.
      Surface(
        onClick = onRankClick,
        modifier = Modifier
          .fillMaxWidth()
          .height(56.dp),
        color = AppColors.green
      ) {
        LeaderboardHeader(
          uiState = uiState,
          onRankClick = onRankClick,
          showDetailsDropdown = showDetailsDropdown
        )
      }
      // The gradient runs from navyLight at the top to green at 30% alpha at the bottom. It sits
      // behind every body state.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .background(Brush.verticalGradient(listOf(AppColors.navyLight, AppColors.green.copy(alpha = 0.3f))))
      ) {
        // Order decides precedence. While isLoading is true the spinner hides any error or
        // existing users. An error shows only when not loading, and the empty placeholder only
        // when neither applies.
        when {
          state.isLoading -> {
            Box(
              modifier = Modifier.fillMaxSize(),
              contentAlignment = Alignment.Center
            ) {
              CircularProgressIndicator(color = AppColors.error)
            }
          }

          // Any non-null error selects this panel, whatever users the state holds.
          state.error != null -> {
            Column(
              modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
              verticalArrangement = Arrangement.Center,
              horizontalAlignment = Alignment.CenterHorizontally
            ) {
              Icon(
                imageVector = ComposeModifierUtils.statusIcon(),
                contentDescription = "Error",
                modifier = Modifier.size(64.dp),
                tint = Color.Red
              )
              Spacer(modifier = Modifier.height(16.dp))
              Text(
                text = "Error loading leaderboard",
                color = AppColors.surface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
              )
              Spacer(modifier = Modifier.height(8.dp))
              // The view model's own message goes below the fixed title, centred so that long
              // messages wrap evenly.
              Text(
                text = state.error ?: "Unknown error",
                color = AppColors.surfaceDim,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
              )
              Spacer(modifier = Modifier.height(16.dp))
              // ScreenAction with code 4 carries the retry tap to the view model. A new instance
              // is built on every recomposition.
              Button(
                onClick = ScreenAction(leaderboardViewModel, 4),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.error)
              ) {
                Text(text = "Retry")
              }
            }
          }

          // Reached only after loading finished without an error and produced no users.
          state.users.isEmpty() -> {
            Column(
              modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
              verticalArrangement = Arrangement.Center,
              horizontalAlignment = Alignment.CenterHorizontally
            ) {
              // The icon is 120dp here against 64dp in the error panel, so it acts as the main
              // visual of the empty screen.
              Icon(
                imageVector = ComposeModifierUtils.statusIcon(),
                contentDescription = "No users",
                modifier = Modifier.size(120.dp),
                tint = AppColors.error
              )
              Spacer(modifier = Modifier.height(24.dp))
              Text(
                text = "No Users Yet",
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineLarge
              )
              Spacer(modifier = Modifier.height(16.dp))
              Text(
                text = "Be the first to make predictions!",
                color = Color.White.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.bodyLarge
              )
            }
          }

          else -> {
            // The list gets the users together with the followed and notification-enabled sets, so
            // it can mark each row. Follow and notification taps use ActionHandler codes 6 and 7
            // on the same view model.
            LeaderboardList(
              users = state.users,
              followedUsers = state.followedUsers,
              notificationEnabledUsers = state.notificationEnabledUsers,
              noticeText = state.noticeText,
              onFollow = ActionHandler(leaderboardViewModel, 6),
              onNotification = ActionHandler(leaderboardViewModel, 7)
            )
          }
        }
      }
    }
  }
}
