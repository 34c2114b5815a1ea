package app.di.fragment

import com.misavo.tips.presentation.tips.FreeTipsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Background job that collects [FreeTipsViewModel.state] and hands the latest
 * emission to [FreeTipsRenderer] for this fragment.
 */
internal suspend fun FreeTipsFragment.observeState() {
    // collectLatest cancels a render still running when newer state arrives.
    viewModel.state.collectLatest(FreeTipsRenderer(this))
}
