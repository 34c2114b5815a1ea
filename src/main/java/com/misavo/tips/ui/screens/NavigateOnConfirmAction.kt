/*
 * Navigates through navigateToLoginOrSubscription and passes true only when paymentConfirmedState
 * holds true; null and false both pass false.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.misavo.tips.navigation.navigateToLoginOrSubscription

class NavigateOnConfirmAction(val navController: NavController, val paymentConfirmedState: MutableState<Boolean?>): () -> Unit {
    override fun invoke() {
        navController.navigateToLoginOrSubscription(paymentConfirmedState.value == true)
    }
}
