/*
 * Renders the finished-matches screen, picking one of four views from the state of the finished
 * view model: a spinner, an error with retry, an empty state, or the match list. The match list
 * appears whenever it holds matches, even during loading or after an error. On entering
 * composition it asks the view model to refresh, and the auth view model's premium flag turns the
 * list's auto refresh on or off. A shared LazyListState is handed to the list, so the screen can
 * jump it back to the top whenever the set of match ids changes.
 */
package com.misavo.tips.ui.screens

import android.util.Log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.FinishedViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.EmptyState
import com.misavo.tips.ui.components.MatchList
import app.theme.AppColors

import kotlinx.coroutines.launch

@Composable
fun FinishedScreen(
    navController: NavController,
    finishedViewModel: FinishedViewModel = hiltViewModel(),
    jalveDorViewModel: JalveDorViewModel = hiltViewModel(),
    authViewModel: AuthViewModel = hiltViewModel(),
    namingViewModel: NamingViewModel = hiltViewModel()
) {
    // Collect state from ViewModel
    val viewState by finishedViewModel.state.collectAsState()
    // This scope is tied to the composition and is cancelled when the screen leaves it, which also
    // cancels any share job still running.
    val scope = rememberCoroutineScope()
    // This context is passed to shareMatchImage from the list callback.
    val context = LocalContext.current
    
    // Collect authentication state to check premium status
    val authState by authViewModel.authState.collectAsState()
    // Comparing with true means any other value, including null, counts as not premium and keeps
    // auto refresh off.
    val isPremium = authState.premiumStatus == true
    
    // Refresh the finished matches when the screen is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the refresh runs once each time the screen enters composition, not on
        // every recomposition.
        finishedViewModel.refresh()
    }
    
    // Create LazyListState for list scroll management
    val listState = rememberLazyListState()
    
    LaunchedEffect(Unit) {
    }
    
    // Log changes of the refreshing flag
    LaunchedEffect(viewState.isRefreshing) {
        // Keyed on the flag, so the effect restarts and logs on first composition and then on each
        // change of isRefreshing.
        Log.d("FinishedScreen", "isRefreshing: ${viewState.isRefreshing}")
    }
    
    // Reset scroll position when the match list changes
    val matchIds = viewState.finishedMatches.map { it.id }
    // The key is a list, compared by content, so a rebuilt list with the same ids does not restart
    // the effect. For example, ids [3, 5] then [3, 5] keep the scroll, but [3, 5] then [5, 3] jump
    // to item 0.
    LaunchedEffect(matchIds) {
        listState.scrollToItem(0)
    }
    
    // Detect if we're at the top of the list
    val isAtTop = remember {
        // derivedStateOf lets a reader recompose only when the boolean flips, not on every scroll
        // offset change.
        derivedStateOf {
            listState.firstVisibleItemIndex == 0
        }
    }
    
    Box(modifier = Modifier.fillMaxSize().screenBackground()) {
        when {
            // The branch order matters: loading and error take over only when there are no
            // matches. A refresh with 10 cached matches and isLoading true falls through to the
            // list.
            viewState.isLoading && viewState.finishedMatches.isEmpty() -> {
                // Loading indicator
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        CircularProgressIndicator(
                            color = AppColors.error
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Loading finished matches...",
                            style = MaterialTheme.typography.bodyLarge,
                            color = Color.White
                        )
                    }
                }
            }
            
            // When the list is empty and an error and loading are both set, the earlier branch
            // wins and the spinner shows.
            viewState.error != null && viewState.finishedMatches.isEmpty() -> {
                // Error message
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Text(
                            text = "Error loading finished matches",
                            style = MaterialTheme.typography.titleLarge,
                            color = Color.Red,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = viewState.error ?: "Unknown error",
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Retry calls the same refresh as the initial effect, so the branch above
                        // is chosen again once loading starts with an empty list.
                        Button(
                            onClick = { finishedViewModel.refresh() },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppColors.error
                            ),
                            content = {
                                Text(
                                    text = "Try Again",
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 16.sp,
                                    color = Color.White,
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                                )
                            }
                        )
                    }
                }
            }
            
            // Reached only when the list is empty, not loading, and error is null.
            viewState.finishedMatches.isEmpty() -> {
                // Empty state
                EmptyState(
                    title = "NO FINISHED MATCHES",
                    message = "There are currently no finished matches. Check back later!",
                    onAction = { finishedViewModel.refresh() }
                )
            }
            
            else -> {
                // List of finished matches
                Box(modifier = Modifier.fillMaxSize()) {
                    MatchList(
                        matches = viewState.finishedMatches,
                        onMatchClick = { match, _, _ ->
                            // Navigate to match details
                            navController.navigate(Screen.MatchDetails.createRoute(match.id))
                        },
                        jalveDorViewModel = jalveDorViewModel,
                        namingViewModel = namingViewModel,
                        favoriteMatchIds = viewState.favoriteMatchIds,
                        onFavoriteToggle = { id ->
                            viewState.finishedMatches.firstOrNull { it.id == id }?.let { match ->
                            scope.launch {
                                finishedViewModel.shareMatchImage(context, match)
                            }
                            }
                        },
                        autoRefreshEnabled = isPremium,
                        listState = listState,
                        showScrollProgress = true,
                        sectionTitlesByKey = viewState.matchResults as Map<String, String>,
                        extrasByKey = viewState.oddsStates as Map<String, String>
                    )
                }
            }
        }
    }
}
