/*
 * Builds the single AppDatabase and exposes its DAOs, together with Gson and MatchMapper, as
 * app-wide singletons. Every DAO provider takes the AppDatabase binding, so all DAOs come from the
 * same database instance. The getter names called on AppDatabase do not match the DAO types they
 * return, so the declared return types alone decide what each binding supplies.
 */
package com.misavo.tips.di

import android.content.Context
import app.jalvedor.ArchiveDao
import app.jalvedor.AuthMatchesDao
import app.jalvedor.JalveDorSelectionDao
import app.jalvedor.BookingCodeDao
import app.jalvedor.PlacedJalvedorDao
import app.jalvedor.PellaDexRepository
import app.leaderboard.FavoriteMatchDao
import com.google.gson.Gson
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.data.mappers.MatchMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // @Singleton makes Hilt call this factory only once per component and reuse the result.
        return AppDatabase.getDatabase(context)
    }

    // Provide DAOs from AppDatabase
    @Provides
    @Singleton
    fun provideAuthMatchesDao(appDatabase: AppDatabase): AuthMatchesDao = appDatabase.tipDao()

    @Provides
    @Singleton
    fun provideJalveDorSelectionDao(appDatabase: AppDatabase): JalveDorSelectionDao = appDatabase.oddsDao()

    @Provides
    @Singleton
    fun provideBookingCodeDao(appDatabase: AppDatabase): BookingCodeDao = appDatabase.statsDao()

    @Provides
    @Singleton
    fun provideFavoriteMatchDao(appDatabase: AppDatabase): FavoriteMatchDao = appDatabase.marketDao()

    @Provides
    @Singleton
    fun providePlacedJalvedorDao(appDatabase: AppDatabase): PlacedJalvedorDao = appDatabase.userDao()

    @Provides
    @Singleton
    fun provideArchiveDao(appDatabase: AppDatabase): ArchiveDao = appDatabase.archiveDao()

    /**
     * The binding is keyed by the PellaDexRepository type; the provider's name has no effect on
     * injection.
     */
    @Provides
    @Singleton
    fun provideRecyclerBinSelectionDao(appDatabase: AppDatabase): PellaDexRepository =
        appDatabase.settingsDao()

    // Provide mappers
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Plain Gson with default settings; every injection site shares this one instance.
        return Gson()
    }

    @Provides
    @Singleton
    fun provideMatchMapper(): MatchMapper {
        return MatchMapper()
    }
}
