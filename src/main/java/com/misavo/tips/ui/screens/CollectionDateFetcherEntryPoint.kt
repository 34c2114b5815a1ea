package com.misavo.tips.ui.screens

import app.match.sync.CollectionDateFetcher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code outside Hilt injection fetch the singleton CollectionDateFetcher from the
 * application-level SingletonComponent, like AnalyticsEntryPoint does for analytics.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CollectionDateFetcherEntryPoint {
    val collectionDateFetcher: CollectionDateFetcher
}
