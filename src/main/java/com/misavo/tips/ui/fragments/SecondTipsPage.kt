package com.misavo.tips.ui.fragments

import androidx.compose.runtime.Composable
import com.misavo.tips.ui.screens.LocalNavController

/**
 * The tips pager's second page: the premium bet builder, with the actions the pager's page content
 * gives it (PagerPageContent): upgrading opens the subscription when signed in and sign-in
 * otherwise, a saved slip the bets list. That content names the routes "subscribe" and "authGraph",
 * which this navigation graph has as "subscription" (as its deep links map "subscribe") and "login".
 */
@Composable
fun SecondTipsPage() {
    val navController = LocalNavController.current
    PellaDexComponents.PremiumPellaDexScreen(
        onNavigateToLogin = { navController.navigate("login") { launchSingleTop = true } },
        onSubscribe = { navController.navigate("subscription") { launchSingleTop = true } },
        onViewBets = NavigateToBetsAction(navController)
    )
}
