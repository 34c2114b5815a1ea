/*
 * Turns a destination written to shared preferences into in-app navigation. The suspending invoke
 * loop polls every half second and acts only on a positive "navigation_timestamp" that differs
 * from the last one handled. It then maps "navigation_destination" to a route and, for most names,
 * a tab index. Every move goes through navigateTo, so each link resets the back stack to the start
 * destination. The handled timestamp and the tab are Compose state shared with the caller.
 */
package com.misavo.tips.ui.screens

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay

// Polls the deep-link destination stored in preferences and navigates whenever a new timestamp appears.
class DeepLinkNavigator(
    private val preferences: SharedPreferences,
    private val lastNavigationTimestamp: MutableState<Long>,
    private val tabIndex: MutableState<Int>,
    private val navController: NavHostController
) {
    companion object {
        @JvmStatic
        fun navigateTo(navController: NavHostController, route: String) {
            navController.navigate(route) {
                // Pops everything above the start destination and saves the popped entries' state.
                // For example, start → tips → leaderboard followed by navigateTo(..., "archive")
                // leaves start → archive. launchSingleTop avoids a second copy of a route already
                // on top, and restoreState brings back state saved earlier for that route.
                popUpTo(navController.graph.startDestinationId) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    }

    /**
     * Returns only when the calling coroutine is cancelled, which both delays honour. Checks run
     * 500 ms apart, so a new link is picked up within about half a second.
     */
    suspend operator fun invoke() {
        delay(500L)
        while (true) {
            val timestamp = preferences.getLong("navigation_timestamp", 0L)
            // A missing key reads as 0 and is skipped. An already handled timestamp is also
            // skipped, so the same link is never replayed.
            if (timestamp != lastNavigationTimestamp.value && timestamp > 0L) {
                // Recorded before the destination is read, so a null or unknown destination still
                // uses up the timestamp.
                lastNavigationTimestamp.value = timestamp
                val destination: String? = preferences.getString("navigation_destination", null)
                if (destination != null) {
                    try {
                        // There is no else branch, so an unknown name does nothing. Branches that
                        // don't write tabIndex, such as leaderboard, keep the current tab. tips
                        // and free_tips, bets and bet_slip, and history and bet_history lead to
                        // the same tab and route.
                        when (destination) {
                            "tips_premium" -> {
                                tabIndex.value = 2
                                navigateTo(navController, "login")
                            }
                            "leaderboard" -> {
                                navigateTo(navController, "leaderboard")
                            }
                            "booking_codes" -> {
                                tabIndex.value = 1
                                navigateTo(navController, "betsList/1")
                            }
                            "archive" -> {
                                navigateTo(navController, "archive")
                            }
                            "referral" -> {
                                navigateTo(navController, "contact_us")
                                // Over the chat, the referral link asks for the agent's code as the chat's own links do.
                                com.misavo.tips.ui.chat.ChatLambda.openDeepLink(navController.context, navController.context as? android.app.Activity, "misavo://referral")
                            }
                            "finished" -> {
                                tabIndex.value = 0
                                navigateTo(navController, "finished")
                            }
                            "free_tips" -> {
                                tabIndex.value = 0
                                navigateTo(navController, "tips")
                            }
                            "bets" -> {
                                tabIndex.value = 1
                                navigateTo(navController, "betsList/0")
                            }
                            "tips" -> {
                                tabIndex.value = 0
                                navigateTo(navController, "tips")
                            }
                            "contact_us", "chat" -> {
                                navigateTo(navController, "contact_us")
                            }
                            "subscription" -> {
                                navigateTo(navController, "subscription")
                            }
                            "favourites" -> {
                                tabIndex.value = 0
                                navigateTo(navController, "favourites")
                            }
                            "bet_builder" -> {
                                tabIndex.value = 0
                                // apply() updates the in-memory preferences at once and writes to
                                // disk later, so the flag can be read before the tips route
                                // appears.
                                preferences.edit().putBoolean("open_bet_builder", true).apply()
                                navigateTo(navController, "tips")
                            }
                            "history" -> {
                                tabIndex.value = 3
                                navigateTo(navController, "history")
                            }
                            "all_events" -> {
                                tabIndex.value = 0
                                navigateTo(navController, "matches")
                            }
                            "next_hour" -> {
                                tabIndex.value = 0
                                navigateTo(navController, "nexthour")
                            }
                            "upcoming" -> {
                                tabIndex.value = 0
                                navigateTo(navController, "upcoming")
                            }
                            "bet_history" -> {
                                tabIndex.value = 3
                                navigateTo(navController, "history")
                            }
                            "bet_slip" -> {
                                tabIndex.value = 1
                                navigateTo(navController, "betsList/0")
                            }
                            "in_play" -> {
                                tabIndex.value = 0
                                navigateTo(navController, "inplay")
                            }
                        }
                    } catch (e: Exception) {
                        // The exception is logged and swallowed, so polling continues. The link is
                        // not retried because its timestamp is already recorded.
                        Log.e("MainScreen", "Deep link navigation error: ${e.message}", e)
                    }
                }
            }
            delay(500L)
        }
    }
}
