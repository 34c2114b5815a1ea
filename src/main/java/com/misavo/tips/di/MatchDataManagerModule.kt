/*
 * Provides MatchDataManager by constructing it directly from seven dependencies, among them the
 * match repository, the sync coordinator, the Firestore sync service and the badge and
 * authorization managers. Hilt resolves each parameter from its own bindings before this method
 * runs, so a missing binding fails when the dependency graph is built, not at runtime.
 */
package com.misavo.tips.di

import android.content.Context
import app.match.sync.MatchSyncCoordinator
import app.match.sync.AuthorizationManager
import app.match.sync.BadgeCalculationManager
import app.match.sync.CollectionManager
import app.match.sync.MatchDataManager
import app.betting.MatchesRepository
import app.chat2.FirestoreSyncService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MatchDataManagerModule {

    /**
     * Builds MatchDataManager by hand, so the argument order must match its constructor. The
     * MatchSyncCoordinator goes fourth. One manager exists per process.
     */
    @Provides
    @Singleton
    fun provideMatchDataManager(
        matchesRepository: MatchesRepository,
        @ApplicationContext context: Context,
        collectionManager: CollectionManager,
        matchSyncCoordinator: MatchSyncCoordinator,
        firestoreSyncService: FirestoreSyncService,
        badgeCalculationManager: BadgeCalculationManager,
        authorizationManager: AuthorizationManager
    ): MatchDataManager {
        return MatchDataManager(
            matchesRepository,
            context,
            collectionManager,
            matchSyncCoordinator,
            firestoreSyncService,
            badgeCalculationManager,
            authorizationManager
        )
    }
}
