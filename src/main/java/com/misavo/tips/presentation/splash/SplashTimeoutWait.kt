/*
 * Waits on the collection manager's forced refresh, bounded at 5,000 ms.
 */
package com.misavo.tips.presentation.splash

suspend fun splashTimeoutWait(viewModel: SplashViewModel) =
    viewModel.collectionManager.forceRefreshWithTimeout(5_000L)
