package app.di.fragment

import com.misavo.tips.presentation.tips.FreeTipsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Background job that collects the SharedFlow of one-time [FreeTipsViewModel.sharedEvents] and
 * hands each event to [FreeTipsEffectHandler]. Unlike [observeState], which renders the latest
 * UI state, events are signals the fragment acts on.
 */
internal suspend fun FreeTipsFragment.observeEvents() {
    // collectLatest cancels a still-running handler when the next event arrives, cutting slow
    // effects short.
    viewModel.sharedEvents.collectLatest(FreeTipsEffectHandler(this))
}
