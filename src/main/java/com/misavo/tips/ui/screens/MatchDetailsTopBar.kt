/*
 * Draws the match details' top bar only from what the caller passes in: every flag and text
 * arrives as a parameter, and every tap goes back through a callback, so the bar changes only when
 * it is recomposed with new values. The favourite tap is wrapped in a lambda that drops the Any?
 * result of onFavoriteClick, because IconButton takes a () -> Unit.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * The match details' top bar: the back arrow, the title (with the final result once the match has
 * one), a way out of the sort mode while it is on, and the favourite star that [onFavoriteClick]
 * toggles. A premium user's bar says so.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchDetailsTopBar(
    onBack: () -> Unit,
    onExitSortMode: () -> Unit,
    sortModeActive: Boolean,
    isFavorite: Boolean,
    onFavoriteClick: () -> Any?,
    showBack: Boolean,
    result: String?,
    isPremium: Boolean,
) {
    // The title is worked out on each call: a null, empty or blank result such as "  " gives
    // "Match Details", while "2:1" gives "Result: 2:1". The actions slot lays out the premium
    // label, the exit-sort button and the favourite button in that order.
    TopAppBar(
        title = {
            Text(
                if (result.isNullOrBlank()) "Match Details" else "Result: $result",
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            if (showBack) {
                // When showBack is false the navigation slot stays empty, and onBack cannot be
                // reached from this bar.
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            }
        },
        actions = {
            if (isPremium) Text("PREMIUM", color = AppColors.gold, modifier = Modifier.padding(end = 8.dp))
            if (sortModeActive) TextButton(onClick = onExitSortMode) { Text("Exit sort", color = AppColors.onPrimary) }
            IconButton(onClick = { onFavoriteClick() }) {
                // The icon and its content description both switch on isFavorite: a filled heart
                // with "Remove from favorites", or an outline with "Add to favorites".
                Icon(
                    if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = if (isFavorite) "Remove from favorites" else "Add to favorites"
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColors.navy,
            titleContentColor = AppColors.onPrimary,
            navigationIconContentColor = AppColors.onPrimary,
            actionIconContentColor = AppColors.onPrimary
        )
    )
}
