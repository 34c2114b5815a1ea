/*
 * Returns the DAO's stored match count for the given collection id.
 */
package com.misavo.tips.presentation.splash

class SubmitTask(private val viewModel: SplashViewModel, private val finalCollectionId: String, private val effectivePremium: Boolean) {
    suspend fun run() = viewModel.unifiedMatchesDao.countMatchesByDate(finalCollectionId)
}
