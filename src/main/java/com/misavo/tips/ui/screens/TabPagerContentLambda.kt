/*
 * Builds two Compose content lambdas. One draws a leaderboard grid cell for the user at an index,
 * marks it selected or favorite when that user's user value is in the matching set, and binds both
 * actions to that user; remember keyed on action and user keeps those callbacks stable until
 * either changes. The other fills a pager page with the login or sign-up screen.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.misavo.tips.domain.model.LeaderboardUser
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import signup.SignUpPage

// UI composable
fun LeaderboardGridItemLambda(
    items: List<LeaderboardUser>,
    selectedUsers: Set<Any?>,
    favoriteUsers: Set<Any?>,
    onPrimaryAction: (LeaderboardUser) -> Unit,
    onSecondaryAction: (LeaderboardUser) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val user = items[index]
    val isSelected = selectedUsers.contains(user.user)
    val isFavorite = favoriteUsers.contains(user.user)
    val onPrimary = remember(onPrimaryAction, user) { { onPrimaryAction(user) } }
    val onSecondary = remember(onSecondaryAction, user) { { onSecondaryAction(user) } }
    LeaderboardUserCard(user, isSelected, isFavorite, onPrimary, onSecondary)
}

// UI composable
fun TabPagerContentLambda(
    onLoginSuccess: () -> Unit,
    onNavigateToRegister: () -> Unit,
    authViewModel: AuthViewModel,
    onForgotPassword: () -> Unit,
    onDismiss: () -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        // Page 0 is login; the first two callbacks go by position, the rest by name.
        0 -> LoginContent(
            onLoginSuccess,
            onNavigateToRegister,
            authViewModel = authViewModel,
            onForgotPassword = onForgotPassword,
            onDismiss = onDismiss
        )
        // Page 1 is sign-up; any other page index draws nothing, so extra pages stay blank.
        1 -> SignUpPage()
        else -> {}
    }
}
