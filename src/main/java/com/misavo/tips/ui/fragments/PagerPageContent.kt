/*
 * Renders one page of a pager as a Box whose modifier takes fraction and a background. Page 0
 * holds the free tips screen. Page 1 holds a premium screen whose callbacks route to login,
 * subscribe or the bets list through the shared NavController.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.helpers.FreeTipsScreen
import app.theme.AppColors

class PagerPageContent(
    val fraction: Float,
    val navController: NavController
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        Box(
            modifier = androidx.compose.foundation.layout.b_2.D(
                Modifier.then(androidx.compose.foundation.layout.v1_2.c),
                this.fraction,
                0.0f,
                2
            ).background(
                if (page == 0) {
                    // All three branches give the same color, so every page shares one background.
                    AppColors.navyLight
                } else if (page == 1) {
                    AppColors.navyLight
                } else {
                    AppColors.navyLight
                },
                c1.q0_2.d
            )
        ) {
            // Pages other than 0 and 1 match no branch and leave the Box empty.
            when (page) {
                0 -> {
                    // Free tips page
                    FreeTipsScreen(navController = navController)
                }
                1 -> {
                    // Bet builder page
                    PellaDexComponents.PremiumPellaDexScreen(
                        onNavigateToLogin = { navController.navigate("authGraph") { 
                            // The inclusive pop removes the splash destination and everything
                            // above it, so going back from the auth graph does not return to
                            // splash.
                            popUpTo("splash") { inclusive = true }
                            // launchSingleTop avoids stacking a second copy of the auth graph if
                            // it is already on top.
                            launchSingleTop = true 
                        }},
                        onSubscribe = { navController.navigate("subscribe") { launchSingleTop = true } },
                        onViewBets = NavigateToBetsAction(navController)
                    )
                }
            }
        }
    }
}
