/*
 * Passes each premium status to PremiumStatusCollector and cancels any unfinished handling when a
 * newer status arrives.
 */
package app.di.fragment

import com.misavo.tips.presentation.tips.FreeTipsViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun finishedViewModelInit(viewModel: FreeTipsViewModel) {
    viewModel.authorizationManager.premiumStatus.collectLatest(PremiumStatusCollector(viewModel))
}
