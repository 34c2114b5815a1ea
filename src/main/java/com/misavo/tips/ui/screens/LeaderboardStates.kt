package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The leaderboard while its first page loads: a spinner in the middle of the screen. */
@Composable
fun LoadingState() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The leaderboard with no users, in the app's shared empty view. */
@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    com.misavo.tips.ui.components.EmptyState(
        title = "NO TIPSTERS YET",
        message = "The leaderboard is empty. Check back later!",
        modifier = modifier
    )
}
