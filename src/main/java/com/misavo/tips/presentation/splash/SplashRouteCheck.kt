/*
 * Returns the view model DAO's match count for the date passed as message.
 */
package com.misavo.tips.presentation.splash

suspend fun splashRouteCheck(viewModel: SplashViewModel, message: String, flag: Boolean) =
    viewModel.unifiedMatchesDao.countMatchesByDate(message)
