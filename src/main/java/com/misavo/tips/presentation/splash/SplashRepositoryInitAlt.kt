/*
 * Same delegation as splashRepositoryInit: forceRefresh goes straight to refreshOnIo.
 */
package com.misavo.tips.presentation.splash

suspend fun splashRepositoryInitAlt(viewModel: SplashViewModel, forceRefresh: Boolean) =
    viewModel.matchDataManager.refreshOnIo(forceRefresh)
