/*
 * Wires the app's repositories and the sync helpers they use into Hilt's singleton component, so
 * each object is created once and shared for the life of the process. Many providers declare a
 * return type from app.betting and build a class from app.repository, so consumers depend only on
 * the declared type. Several graphs share instances: one SharedPreferences file, and one
 * CollectionFetchCoordinator handed to both the date fetcher and the auth repository. One
 * CollectionDateFetcher sits behind CollectionManager, JalveDorValidator and the booking code
 * repository. AuthorizationManager and AuthRepository depend on each other, and a Provider breaks
 * that cycle.
 */
package com.misavo.tips.di

import android.content.Context
import android.content.SharedPreferences

import app.match.sync.AuthorizationManager
import app.match.sync.CollectionDateFetcher
import app.match.sync.CollectionFetchCoordinator
import app.match.sync.CollectionManager
import app.match.sync.AppUpdateHelper
import app.match.sync.LastUsedBookingStore
import app.match.sync.NamingUtils
import app.match.sync.NetworkMonitor
import app.match.sync.JalveDorValidator

import app.jalvedor.AuthMatchRepository
import app.jalvedor.JalveDorSelectionDao
import app.jalvedor.BookingCodeDao
import app.jalvedor.PlacedJalvedorDao

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.data.mappers.MatchMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import app.repository.FirebaseAuthRepository
import app.repository.FirestoreSource
import app.repository.PlacedJalvedorRepositoryImpl
import app.repository.AppUpdateChecker
import app.repository.FirestoreUserRepository
import app.repository.JalveDorRepositoryImpl

import javax.inject.Provider
import javax.inject.Singleton

import app.chat2.FirestoreSyncService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import app.betting.FavoritesRepository

import app.auth.AuthRepository
import app.leaderboard.data.LeaderboardRepository

import app.leaderboard.FavoriteMatchDao
import app.match.parse.DocumentProcessor
import favorites.FavoritesStateManager

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // Every SharedPreferences consumer in this graph reads and writes the same private
        // "app_preferences" file, so renaming it would leave values already stored under the old
        // name behind.
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideMatchesRepository(
        firestore: FirebaseFirestore,
        auth: FirebaseAuth,
        collectionManager: CollectionManager,
        sharedPreferences: SharedPreferences,
        unifiedMatchesDao: AuthMatchRepository,
        matchMapper: MatchMapper,
        @ApplicationContext context: Context,
        documentProcessor: DocumentProcessor,
        firestoreSyncService: FirestoreSyncService,
        authRepository: AuthRepository,
        authorizationManager: AuthorizationManager
    ): app.betting.MatchesRepository {
        // Fully qualified names are needed because both app.betting and app.repository have a
        // MatchesRepository. The declared return type is the key Hilt binds.
        return app.repository.MatchesRepository(
            firestore, auth, collectionManager, sharedPreferences, 
            unifiedMatchesDao, matchMapper, context, documentProcessor, 
            firestoreSyncService, authRepository, authorizationManager
        )
    }

    @Provides
    @Singleton
    fun provideAuthorizationManager(
        firestore: FirebaseFirestore,
        firebaseAuth: FirebaseAuth,
        authRepository: AuthRepository
    ): AuthorizationManager {
        // This takes AuthRepository directly, while provideIAuthRepository takes this manager only
        // through a Provider. If both were direct, they would form a dependency cycle that Dagger
        // rejects at compile time.
        return AuthorizationManager(firestore, firebaseAuth, authRepository)
    }

    @Provides
    @Singleton
    fun provideCollectionManager(
        collectionDateFetcher: CollectionDateFetcher
    ): CollectionManager {
        return CollectionManager(collectionDateFetcher)
    }

    @Provides
    @Singleton
    fun provideDateFetcher(
        collectionDateFetcher: CollectionDateFetcher
    ): JalveDorValidator {
        // Despite the provider's name, this binds JalveDorValidator, because Dagger keys on the
        // return type and not the method name. It wraps the same CollectionDateFetcher as
        // CollectionManager.
        return JalveDorValidator(collectionDateFetcher)
    }

    @Provides
    @Singleton
    fun provideConfigRepository(
        firestore: FirebaseFirestore,
        sharedPreferences: SharedPreferences
    ): app.betting.ConfigRepository {
        return app.repository.ConfigRepository(firestore, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideJalveDorRepository(
        jalveDorSelectionDao: JalveDorSelectionDao,
    ): app.betting.JalveDorRepository {
        return JalveDorRepositoryImpl(jalveDorSelectionDao)
    }

    /**
     * Receives the fetcher both directly and through the JalveDorValidator built on it. Both
     * resolve to the single shared instance.
     */
    @Provides
    @Singleton
    fun provideBookingCodeRepository(
        firestore: FirebaseFirestore,
        jalveDorRepository: app.betting.JalveDorRepository,
        collectionDateFetcher: CollectionDateFetcher,
        dateFetcher: JalveDorValidator,
        bookingCodeDao: BookingCodeDao,
        configRepository: app.betting.ConfigRepository
    ): app.betting.BookingCodeRepository {
        return app.repository.BookingCodeRepository(
            firestore, jalveDorRepository, collectionDateFetcher, dateFetcher, 
            bookingCodeDao, configRepository
        )
    }

    @Provides
    @Singleton
    fun provideCollectionDateFetcher(
        sharedPreferences: SharedPreferences,
        firestore: FirebaseFirestore,
        fetchCoordinator: CollectionFetchCoordinator
    ): CollectionDateFetcher {
        // The coordinator passed in here is the singleton from provideCollectionFetchCoordinator,
        // the same object FirebaseAuthRepository receives, so both coordinate through one
        // instance.
        return CollectionDateFetcher(sharedPreferences, firestore, fetchCoordinator)
    }

    @Provides
    @Singleton
    fun provideCollectionFetchCoordinator(): CollectionFetchCoordinator {
        return CollectionFetchCoordinator()
    }

    @Provides
    @Singleton
    fun provideBetHistoryRepository(
        namingUtils: NamingUtils,
        sharedPrefsManager: LastUsedBookingStore
    ): app.betting.BetHistoryRepository {
        // NamingUtils and LastUsedBookingStore have no provider in this module, so Hilt must
        // resolve them from another binding, such as an @Inject constructor.
        return app.repository.BetHistoryRepository(namingUtils, sharedPrefsManager)
    }

    @Provides
    @Singleton
    fun providePlacedJalvedorRepository(
        placedJalvedorDao: PlacedJalvedorDao
    ): app.betting.PlacedJalvedorRepository {
        return PlacedJalvedorRepositoryImpl(placedJalvedorDao)
    }

    @Provides
    @Singleton
    fun provideUserRepository(
        auth: FirebaseAuth,
        firestore: FirebaseFirestore
    ): app.betting.UserRepository {
        return FirestoreUserRepository(auth, firestore)
    }

    @Provides
    @Singleton
    fun provideIAuthRepository(
        auth: FirebaseAuth,
        firestore: FirebaseFirestore,
        sharedPreferences: SharedPreferences,
        networkConnectivityManager: NetworkMonitor,
        fetchCoordinator: CollectionFetchCoordinator,
        authorizationManagerProvider: Provider<AuthorizationManager>
    ): AuthRepository {
        // The Provider lets FirebaseAuthRepository be built before AuthorizationManager exists.
        // Each get() returns the shared singleton, which is created on first use.
        return FirebaseAuthRepository(
            auth, firestore, sharedPreferences, networkConnectivityManager, 
            fetchCoordinator, authorizationManagerProvider
        )
    }

    @Provides
    @Singleton
    fun provideUpdateRepository(
        appUpdateManagerWrapper: AppUpdateHelper
    ): app.betting.UpdateRepository {
        return AppUpdateChecker(appUpdateManagerWrapper)
    }

    @Provides
    @Singleton
    fun provideFavoritesRepository(
        favoriteMatchDao: FavoriteMatchDao
    ): app.betting.FavoritesRepository {
        return app.repository.FavoritesRepositoryImpl(favoriteMatchDao)
    }

    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope. Dispatchers.Default runs work on the shared CPU-bound pool. Nothing in this
        // module cancels the scope, so work launched in it runs until it finishes or is cancelled
        // elsewhere.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Provides
    @Singleton
    fun provideLeaderboardRepository(
        firestore: FirebaseFirestore
    ): LeaderboardRepository {
        return FirestoreSource(firestore)
    }

    @Provides
    @Singleton
    fun provideFavoritesStateManager(
        favoritesRepository: FavoritesRepository
    ): FavoritesStateManager {
        // The FavoritesRepository parameter is the app.betting type bound by
        // provideFavoritesRepository, so this manager works on the same DAO-backed instance as
        // every other favorites consumer.
        return FavoritesStateManager(favoritesRepository)
    }

}
