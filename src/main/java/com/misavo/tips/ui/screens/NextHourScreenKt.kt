/*
 * Shows the matches that start within the next hour, rendering a spinner, an error panel with
 * retry, an empty state, or a header over a match list, all chosen from the NextHourViewModel
 * state. A refresh is requested when the screen enters composition, and the retry button and the
 * empty-state action request it again. Premium status read from the auth state switches on
 * auto-refresh in the list. Favorite toggles find the match by id and run the view model's toggle
 * in a coroutine scope tied to this composition.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.NextHourViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.EmptyState
import com.misavo.tips.ui.components.MatchList
import theme.AccentColor
import com.misavo.tips.ui.theme.headerStyle
import com.misavo.tips.ui.theme.screenStyle
import kotlinx.coroutines.launch

@Composable
fun NextHourScreen(
    navController: NavController,
    viewModel: NextHourViewModel = hiltViewModel(),
    jalveDorViewModel: JalveDorViewModel = hiltViewModel(),
    authViewModel: AuthViewModel = hiltViewModel(),
    namingViewModel: NamingViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the view model emits a new state, so every
    // branch below reads the latest values.
    val uiState by viewModel.uiState.collectAsState()
    // Coroutines launched here, such as favorite toggles, are cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    val context: Context = LocalContext.current
    // Get premium status from auth state
    val authState by authViewModel.authState.collectAsState()
    // Comparing with true counts any other value as non-premium, including null if premiumStatus
    // allows it.
    val isPremium = authState.premiumStatus == true
    // Keyed on Unit, so it runs once each time the screen enters composition and is not restarted
    // by recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }
    LaunchedEffect(Unit) {
    }
    LaunchedEffect(uiState.isRefreshing) {
    }
    // Created here and passed to MatchList, so the list's scroll position lives with this screen
    // rather than inside the list.
    val listState = rememberLazyListState()
    val isScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    Box(
        modifier = Modifier.fillMaxSize().screenStyle()
    ) {
        // Branch order matters. The loading and error screens take over only while no matches are
        // held. For example, isLoading true with three matches falls through to the list, so a
        // refresh does not blank existing results.
        when {
            uiState.isLoading && uiState.nextHourMatches.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(color = AccentColor)
                        Spacer(Modifier.height(16.dp))
                        Text("Loading matches starting in the next hour...", color = Color.White, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
            // Reached only when not loading. An error that arrives while loading is still true
            // with an empty list keeps the spinner showing.
            uiState.error != null && uiState.nextHourMatches.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text("Error loading next hour matches", color = Color.Red, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
                        Spacer(Modifier.height(8.dp))
                        Text(uiState.error ?: "Unknown error", color = Color.White, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                        Spacer(Modifier.height(16.dp))
                        Button(
                            onClick = { viewModel.refresh() },
                            colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                        ) {
                            Text("Retry")
                        }
                    }
                }
            }
            // With no loading and no error, an empty list means the fetch succeeded with nothing
            // to show. The action button triggers another refresh.
            uiState.nextHourMatches.isEmpty() -> {
                EmptyState(
                    title = "NO MATCHES IN THE NEXT HOUR",
                    message = "There are no matches scheduled to start in the next hour. Check back later!",
                    onAction = { viewModel.refresh() }
                )
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .headerStyle()
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                    ) {
                        Text(
                            text = "Matches starting within the next hour",
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    // matchResults is passed as section titles and oddsStates as extras, both
                    // keyed by String. favoriteMatchIds tells the list which matches to mark as
                    // favorites.
                    MatchList(
                        matches = uiState.nextHourMatches as List<com.misavo.tips.domain.model.Match>,
                        onMatchClick = MatchDetailsNavigation(navController),
                        jalveDorViewModel = jalveDorViewModel,
                        namingViewModel = namingViewModel,
                        favoriteMatchIds = uiState.favoriteMatchIds as Set<String>,
                        onFavoriteToggle = { id -> uiState.nextHourMatches.firstOrNull { (it as com.misavo.tips.domain.model.Match).id == id }?.let { match -> scope.launch { viewModel.toggleFavorite(match as com.misavo.tips.domain.model.Match, context) } } },
                        autoRefreshEnabled = isPremium,
                        listState = listState,
                        sectionTitlesByKey = uiState.matchResults as Map<String, String>,
                        extrasByKey = uiState.oddsStates as Map<String, String>
                    )
                }
            }
        }
    }
}
