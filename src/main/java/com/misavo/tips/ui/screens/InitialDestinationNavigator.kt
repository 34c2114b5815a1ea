/*
 * Moves the app to the screen named by an initial destination string. After a half-second pause it
 * maps the string to a navigation route and sets the shared tab index to match, then calls the nav
 * controller. A few cases also read the auth state, write a preference flag or open a chat deep
 * link. Strings with no matching case do nothing, and errors other than cancellation are logged
 * instead of thrown.
 */
package com.misavo.tips.ui.screens

import android.app.Activity
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.ui.chat.ChatLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun navigateToInitialDestination(
    initialDestination: String?,
    navController: NavHostController,
    authViewModel: AuthViewModel,
    sharedPreferences: SharedPreferences,
    selectedTabState: MutableState<Int>
) {
    // A null destination returns at once, with no delay and no change to the tab state.
    if (initialDestination == null) return
    
    try {
        // The wait can be cancelled: if the calling coroutine is cancelled during these 500 ms,
        // delay throws CancellationException and no navigation happens.
        delay(500)
        
        // Tab indices used here are 0 for the tips and match lists, 1 for bets, 2 for premium tips
        // and 3 for history; leaderboard, referral, chat, contact_us, subscription and archive
        // leave the tab unchanged.
        when (initialDestination) {
            "history" -> {
                selectedTabState.value = 3 // History tab
                // Unlike "bet_history", this keeps the back stack and only avoids pushing a second
                // copy of history on top.
                navController.navigate("history") { launchSingleTop = true }
            }
            "bet_history" -> {
                selectedTabState.value = 3
                // Removes everything above the start destination without saving its state, so
                // history sits directly over the start destination.
                navController.navigate("history") { popUpTo(navController.graph.startDestinationId) }
            }
            "bet_slip" -> {
                selectedTabState.value = 1
                // Pops to the start destination while saving the state of the popped screens, then
                // restores any state saved earlier for betsList/0; the "bets" case below does
                // exactly the same.
                navController.navigate("betsList/0") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "bets" -> {
                selectedTabState.value = 1
                navController.navigate("betsList/0") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "free_tips" -> {
                selectedTabState.value = 0
                navController.navigate("tips") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "tips_premium" -> {
                selectedTabState.value = 2
                // A signed-out user is a guest and goes to login.
                val isUserGuest = authViewModel.authState.value is com.misavo.tips.domain.model.AuthState.NotLoggedIn
                val route = if (isUserGuest) "login" else "subscription"
                navController.navigate(route) { popUpTo(navController.graph.startDestinationId) }
            }
            "booking_codes" -> {
                selectedTabState.value = 1 // Bets tab
                // Same navigation options as the bets cases, differing only in the route argument
                // 1 instead of 0.
                navController.navigate("betsList/1") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "leaderboard" -> {
                navController.navigate("leaderboard") { launchSingleTop = true }
            }
            "next_hour" -> {
                selectedTabState.value = 0
                navController.navigate("nexthour") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "in_play" -> {
                selectedTabState.value = 0
                navController.navigate("inplay") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "upcoming" -> {
                selectedTabState.value = 0
                navController.navigate("upcoming") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "tips" -> {
                selectedTabState.value = 0
                navController.navigate("tips") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "all_events" -> {
                selectedTabState.value = 0
                navController.navigate("matches") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "favourites" -> {
                selectedTabState.value = 0
                navController.navigate("favourites") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "finished" -> {
                selectedTabState.value = 0
                navController.navigate("finished") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "referral" -> {
                navController.navigate("contact_us") { popUpTo(navController.graph.startDestinationId) }
                // Over the chat, the referral link asks for the agent's code as the chat's own links do.
                ChatLambda.openDeepLink(navController.context, navController.context as? Activity, "misavo://referral")
            }
            "contact_us", "chat" -> navController.navigate("contact_us") { popUpTo(navController.graph.startDestinationId) }
            "subscription" -> navController.navigate("subscription") { popUpTo(navController.graph.startDestinationId) }
            "bet_builder" -> {
                 selectedTabState.value = 0
                 // The flag is written before navigating; apply() updates the in-memory
                 // preferences immediately and saves to disk in the background.
                 sharedPreferences.edit().putBoolean("open_bet_builder", true).apply()
                 navController.navigate("tips") { popUpTo(navController.graph.startDestinationId) { saveState = true }; launchSingleTop = true; restoreState = true }
            }
            "archive" -> {
                 navController.navigate("archive") { popUpTo(navController.graph.startDestinationId) }
            }
        }
    } catch (e: CancellationException) {
        // CancellationException is a subclass of Exception, so without this clause the general
        // handler below would swallow cancellation and the coroutine would carry on as if it had
        // not been cancelled.
        throw e
    } catch (e: Exception) {
        // Cancellation during the delay is rethrown above rather than logged here.
        UiUtils.logError("Error navigating to initial destination: ", e.message, "MainScreen", e)
    }
}
