package com.misavo.tips.presentation.splash

import collector.ActivityEventHandler
import kotlinx.coroutines.CoroutineScope

// Collects the view model's shared events for the activity; never returns normally.
class ActivityEventCollector(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; collection runs in the coroutine that invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.sharedEvents.collect(ActivityEventHandler(activity, 10))
    }
}
