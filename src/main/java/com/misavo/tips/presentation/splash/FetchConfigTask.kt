/*
 * Fetches configuration through Constants, using the view model's context, and returns nothing.
 */
package com.misavo.tips.presentation.splash

import com.misavo.tips.common.core.Constants

class FetchConfigTask(private val viewModel: SplashViewModel) {
    suspend fun run() {
        Constants.fetchConfig(viewModel.context)
    }
}
