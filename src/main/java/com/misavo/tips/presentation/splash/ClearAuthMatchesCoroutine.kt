/*
 * Marks the collection cache invalid before emptying auth_matches in one Room transaction, so the
 * flag is already false if the clear throws.
 */
package com.misavo.tips.presentation.splash

import android.util.Log
import androidx.room.withTransaction
import app.jalvedor.AuthMatchDao

/**
 * Resets the cache-valid flag in SharedPreferences first, then clears `auth_matches`
 * inside a database transaction.
 */
internal class ClearAuthMatchesCoroutine(
    private val viewModel: SplashViewModel,
    private val localCount: Boolean
) {

    suspend fun run(): Int {
        viewModel.appStartupInitializer.preferenceStore.preferences()
            .edit().putBoolean("collection_cache_valid", false).apply()
        val authMatchDao = viewModel.unifiedMatchesDao.authMatchesDao as AuthMatchDao
        authMatchDao.database.withTransaction {
            authMatchDao.clearAllAuthMatches()
        }
        // The returned Int is whatever Log.d returns, not a count of deleted rows.
        return Log.d("SplashViewModel", "Cleared auth_matches for fresh sync")
    }
}
