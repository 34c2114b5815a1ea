package com.misavo.tips.ui.screens

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.match.sync.PostPaymentRefreshManager

/**
 * Lets code outside constructor injection fetch the refresh manager from Hilt's application-level
 * component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PostPaymentEntryPoint {
    fun getPostPaymentRefreshManager(): PostPaymentRefreshManager
}

/**
 * The premium overlay's Retry: clears the failed post-payment refresh and starts it again, then
 * reloads the all-events list when the screen has one, as the all-events overlay's Retry does.
 */
internal fun PostPaymentEntryPoint.retry(allEventsViewModel: com.misavo.tips.presentation.matches.AllEventsViewModel?) {
    getPostPaymentRefreshManager().retry()
    allEventsViewModel?.refresh()
}
