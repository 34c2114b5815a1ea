/*
 * Forces a collectionManager refresh with a 15,000 ms timeout, which is fifteen seconds.
 */
package com.misavo.tips.presentation.splash

internal suspend fun SplashViewModel.timeoutDelay() = collectionManager.forceRefreshWithTimeout(15_000L)
