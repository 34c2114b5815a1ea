/*
 * No-argument callback that sends the held NavController to the "login" route each time it is
 * invoked.
 */
package com.misavo.tips.ui.fragments

import androidx.navigation.NavController

internal class NavigateToLoginAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        this.navController.navigate("login")
    }
}
