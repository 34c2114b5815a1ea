/*
 * Hilt entry point on the singleton component, letting code that is not injected fetch the
 * app-wide PostPaymentRefreshManager and AuthorizationManager bindings.
 */
package com.misavo.tips.ui.screens

import app.match.sync.AuthorizationManager
import app.match.sync.PostPaymentRefreshManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ScreenEntryPoint {
    fun getPostPaymentRefreshManager(): PostPaymentRefreshManager
    fun getAuthorizationManager(): AuthorizationManager
}
