/*
 * Returns the authorization manager's premium-status wait result, called with 8000L.
 */
package com.misavo.tips.presentation.splash

class DelayTask(private val viewModel: SplashViewModel) {
    suspend fun run() = viewModel.authorizationManager.awaitPremiumStatus(8000L)
}
