/*
 * Registers InPlayViewModel2 as an app-wide singleton built from Firestore and MatchesRepository,
 * so every injection shares one instance instead of getting one per screen.
 */
package com.misavo.tips.di

import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import app.betting.InPlayViewModel2
import app.betting.MatchesRepository

@Module
@InstallIn(SingletonComponent::class)
object InPlayModule {

    @Provides
    @Singleton
    fun provideInPlayRepository(
        firestore: FirebaseFirestore,
        matchesRepository: MatchesRepository
    ): InPlayViewModel2 {
        return InPlayViewModel2(firestore, matchesRepository)
    }

}
