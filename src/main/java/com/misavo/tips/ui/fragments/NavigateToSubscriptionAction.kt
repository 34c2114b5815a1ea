/*
 * No-argument callback that sends the held NavController to the "subscription" route each time it
 * is invoked.
 */
package com.misavo.tips.ui.fragments

import androidx.navigation.NavController

internal class NavigateToSubscriptionAction(private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        this.navController.navigate("subscription")
    }
}
