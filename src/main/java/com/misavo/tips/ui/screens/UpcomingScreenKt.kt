/*
 * Shows the upcoming-matches list and keeps it in step with UpcomingViewModel's state flow. It
 * asks for a refresh once on entry, then picks exactly one view from the state: a spinner, an
 * error with Retry, an empty state, or the match list. The match list also gets JalveDorViewModel
 * and NamingViewModel, both supplied by Hilt. Favourite toggles run in a coroutine tied to this
 * composition, and their result comes back through uiState.favoriteMatchIds.
 */
package com.misavo.tips.ui.screens

import kotlinx.coroutines.launch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.UpcomingViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.EmptyState
import com.misavo.tips.ui.components.MatchList

/**
 * The "upcoming" tab: matches not started yet. Like the next-hour and finished tabs, loading and
 * error take the screen only while no matches are held; a tap opens the match details.
 */
@Composable
fun UpcomingScreen(
    navController: NavController,
    viewModel: UpcomingViewModel = hiltViewModel(),
    jalveDorViewModel: JalveDorViewModel = hiltViewModel(),
    namingViewModel: NamingViewModel = hiltViewModel()
) {
    // The no-argument collectAsState starts from the flow's current value and recomposes the
    // screen on each new state.
    val uiState by viewModel.uiState.collectAsState()
    // Toggles launched here are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The cast only checks that the value is a List; its elements are not checked here.
    @Suppress("UNCHECKED_CAST")
    val matches = uiState.upcomingMatches as List<Match>
    // The scroll position is remembered, so a recomposition keeps the list where it was, for
    // example after favoriteMatchIds changes.
    val listState = rememberLazyListState()
    // Once per entry into composition, as the sibling tabs do.
    LaunchedEffect(Unit) {
        // The Retry button and the empty-state action call this same refresh.
        viewModel.refreshMatches()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The branches are tested top-down, so order decides ties. With isLoading true, an error
        // set and no matches, the spinner wins. With 5 held matches, both the loading and error
        // branches are skipped and the list stays visible during a refresh or after a failed one.
        when {
            uiState.isLoading && matches.isEmpty() -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Spacer(Modifier.height(16.dp))
                    Text("Loading upcoming matches...", color = Color.White, style = MaterialTheme.typography.bodyLarge)
                }
            }
            uiState.error != null && matches.isEmpty() -> {
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Error loading upcoming matches", color = Color.Red, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.height(8.dp))
                    // The branch already requires a non-null error, so the fallback text only
                    // satisfies the nullable type.
                    Text(uiState.error ?: "Unknown error", color = Color.White, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(16.dp))
                    // If the refresh sets isLoading while the list is still empty, the spinner
                    // branch replaces this view, because it is tested first.
                    Button(onClick = { viewModel.refreshMatches() }) { Text("Retry") }
                }
            }
            matches.isEmpty() -> {
                EmptyState(
                    title = "NO UPCOMING MATCHES",
                    message = "There are no upcoming matches right now. Check back later!",
                    onAction = { viewModel.refreshMatches() }
                )
            }
            else -> {
                // The click handler is a new MatchDetailsNavigation on every recomposition. A
                // favourite tap starts toggleFavorite in the screen's scope and does not wait for
                // it.
                MatchList(
                    matches = matches,
                    onMatchClick = MatchDetailsNavigation(navController),
                    jalveDorViewModel = jalveDorViewModel,
                    namingViewModel = namingViewModel,
                    favoriteMatchIds = uiState.favoriteMatchIds,
                    onFavoriteToggle = { id -> scope.launch { viewModel.toggleFavorite(id) } },
                    listState = listState
                )
            }
        }
    }
}
