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
