/*
 * Delegates match data refresh to the view model's manager, passing forceRefresh through.
 */
package com.misavo.tips.presentation.splash

suspend fun splashRepositoryInit(viewModel: SplashViewModel, forceRefresh: Boolean) =
    viewModel.matchDataManager.refreshOnIo(forceRefresh)
