/*
 * Passes the refresh flag unchanged to matchDataManager.refreshOnIo and returns its result.
 */
package com.misavo.tips.presentation.splash

internal suspend fun SplashViewModel.loadConfig(refresh: Boolean) =
    matchDataManager.refreshOnIo(
        refresh
    )
