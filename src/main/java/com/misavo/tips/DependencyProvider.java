/*
 * Supplies the instances of the app's singleton Dagger/Hilt component through one Provider class
 * that picks what to build from an integer index. get() switches on that index and builds one
 * binding, either by calling a provides method on a module or by calling a constructor directly.
 * Each dependency is looked up when get() runs, through the component's provider fields or, for
 * the application Context, straight from applicationContextModule. Asking for one binding can
 * therefore build a whole chain first, such as MatchesRepository needing AuthMatchRepository,
 * which needs AuthMatchesDao, which needs AppDatabase. Values from provides methods pass through
 * Preconditions.checkNotNullFromProvides, which throws if a module returns null.
 */
package com.misavo.tips;

import account.AuthRepository;
import account.LeaderboardRepository;

import app.jalvedor.ArchiveDao;
import jalvedor.AuthMatchRepository;
import app.jalvedor.AuthMatchesDao;
import app.jalvedor.JalveDorSelectionDao;
import app.jalvedor.BookingCodeDao;
import app.jalvedor.PlacedJalvedorDao;
import jalvedor.RecyclerBinSelectionDao;

import app.booking.check.FirestoreBookingCodeChecker;

import app.chat.ChatRepository;
import app.chat.SystemStatusRepositoryImpl;

import favorites.FavoritesStateManager;

import matches.MatchGroupingService;

import app.leaderboard.ChatNotificationPreferences;
import app.leaderboard.FavoriteMatchDao;
import app.leaderboard.LeaderboardPreferences;

import app.chat2.BookingCodeMonitor;
import app.chat2.ChatNotificationManager;
import app.chat2.ChatNotificationScheduler;
import app.chat2.ChatNotifier;
import app.chat2.FirestoreSyncService;
import app.chat2.PendingJalvedorChecker;
import app.chat2.SyncStateHolder;

import app.match.parse.DocumentProcessor;

import app.betting.BetHistoryRepository;
import app.betting.JalveDorRepository;
import app.betting.BookingCodeRepository;
import app.betting.ConfigRepository;
import app.betting.FavoritesRepository;
import repository.InPlayRepository;
import repository.MatchesRepository;
import app.betting.PlacedJalvedorRepository;
import app.betting.UpdateRepository;
import app.betting.UserRepository;

import simulation.SimulationEngine;

import app.match.sync.AppUpdateHelper;
import app.match.sync.AuthorizationManager;
import app.match.sync.BadgeCalculationManager;
import app.match.sync.BookingCodeKeys;
import app.match.sync.CollectionChecker;
import sync.CollectionDateFetcher;
import sync.CollectionFetchCoordinator;
import sync.CollectionManager;
import sync.CollectionPreferences;
import app.match.sync.CollectionPreferencesHolder;
import sync.ConnectivityChecker;
import sync.DateFetcher;
import app.match.sync.EmailPreferences;
import app.match.sync.LastUsedBookingStore;
import app.match.sync.MaintenanceManager;
import app.match.sync.MarketNameFormatter;
import sync.MatchDataManager;
import sync.MatchSyncCoordinator;
import app.match.sync.NetworkMonitor;
import app.match.sync.PostAuthInitWaiter;
import app.match.sync.PostPaymentRefreshManager;
import app.match.sync.RemoteConfigManager;
import app.match.sync.SubscriptionMonitor;
import app.match.sync.TutorialManager;
import app.match.sync.UpdateDownloader;
import app.match.sync.UpdateStateHolder;

import com.misavo.tips.presentation.matches.MatchStateHolder;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.mpesa.di.MpesaModule_ProvideMpesaServiceFactory;
import com.misavo.mpesa.di.MpesaModule_ProvideSharedPreferencesFactory;
import com.misavo.tips.common.utils.AnalyticsManager;
import com.misavo.tips.data.api.ChatApiClient;
import com.misavo.tips.data.database.AppDatabase;
import com.misavo.tips.data.local.ChatCacheManager;
import com.misavo.tips.data.local.SessionManager;
import com.misavo.tips.data.mappers.MatchMapper;
import com.misavo.tips.di.AppModule;
import com.misavo.tips.di.DataModule;
import com.misavo.tips.di.InPlayModule;
import com.misavo.tips.di.MatchDataManagerModule;
import com.misavo.tips.di.RepositoryModule;
import com.misavo.tips.di.SimulationModule;
import com.misavo.tips.di.UpdateModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Switching provider of the singleton component: {@link #get()} builds the
 * binding selected by {@code index}, reading its dependencies from the component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DependencyProvider implements Provider<Object> {
  // Every case in get() reads its modules and provider fields from this component. Those fields
  // must already be set when get() first runs, because nothing is read at construction time.
  public final DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl
      component;

  // Chooses the case in get(). Valid values run without gaps from 0 to 78, and any other value
  // makes get() throw an AssertionError.
  public final int index;

  // Only stores the pair. Nothing is built and no dependency is touched until get() is called.
  public DependencyProvider(DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl component, int index) {
    this.component = component;
    this.index = index;
  }

  // Each call runs the chosen construction again, and this method keeps no result. Any reuse of a
  // single instance has to come from how callers hold or wrap this provider.
  @Override
  public final Object get() {
    // Reads the field once so that every dependency lookup in the chosen case goes to the same
    // component.
    DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = component;
    int packageIndex = index;
    switch (packageIndex) {
    case 0: // JalvedorMonitorWorkerFactory
    // The worker factory receives this provider itself rather than ready-made dependencies.
    // Through its public component field, the factory can reach the component's bindings whenever
    // it later needs them.
    return new JalvedorMonitorWorkerFactory(this);

    case 1: // PlacedJalvedorDao
    // The DAO comes from the database returned by appDatabaseProvider, so asking for this DAO
    // builds or fetches the database first. The other DAO cases follow the same pattern.
    return (PlacedJalvedorDao) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.providePlacedJalvedorDao((AppDatabase) singletonCImpl.appDatabaseProvider.get()));

    case 2: // AppDatabase
    // The database gets the application Context directly from applicationContextModule. This path
    // does not go through the separate Context binding built by AppModule.
    return (AppDatabase) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 3: // FirebaseFirestore
    // AppModule is used through its static INSTANCE, so no module object is stored on the
    // component for it. This differs from databaseModule and analyticsModule, which are component
    // fields.
    return (FirebaseFirestore) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseFirestore());

    case 4: // CollectionDateFetcher
    // All three arguments are fetched in this call, so the SharedPreferences, Firestore and
    // CollectionFetchCoordinator bindings are resolved before the fetcher exists. Many later cases
    // depend on this fetcher.
    return (CollectionDateFetcher) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCollectionDateFetcher((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(), (FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (CollectionFetchCoordinator) singletonCImpl.collectionFetchCoordinatorProvider.get()));

    case 5: // SharedPreferences
    // This is the SharedPreferences that most bindings receive through sharedPreferencesProvider.
    // The Mpesa module's service instead reads its own SharedPreferences binding through
    // mpesaSharedPreferencesProvider.
    return (SharedPreferences) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 6: // CollectionFetchCoordinator
    return (CollectionFetchCoordinator) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCollectionFetchCoordinator());

    case 7: // BookingCodeMonitorWorkerFactory
    // Follows the same pattern as the other worker factories: it gets this provider and so has
    // access to the component.
    return new BookingCodeMonitorWorkerFactory(this);

    case 8: // FirestoreBookingCodeChecker
    // Built by constructor, so no provides-method null check applies. It combines the auth,
    // Firestore, collection-date and App Check bindings.
    return new FirestoreBookingCodeChecker((FirebaseAuth) singletonCImpl.firebaseAuthProvider.get(), (FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (CollectionDateFetcher) singletonCImpl.collectionDateFetcherProvider.get(), (FirebaseAppCheck) singletonCImpl.firebaseAppCheckProvider.get());

    case 9: // FirebaseAuth
    return (FirebaseAuth) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAuth());

    case 10: // FirebaseAppCheck
    return (FirebaseAppCheck) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAppCheck());

    case 11: // LeaderboardPreferences
    // Needs only the Context, which comes straight from applicationContextModule.
    return new LeaderboardPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 12: // BookingCodeDao
    return (BookingCodeDao) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideBookingCodeDao((AppDatabase) singletonCImpl.appDatabaseProvider.get()));

    case 13: // ConfigRepository
    return (ConfigRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideConfigRepository((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get()));

    case 14: // ChatNotificationWorkerFactory
    // Same pattern again: the factory keeps this provider instead of concrete dependencies.
    return new ChatNotificationWorkerFactory(this);

    case 15: // SessionManager
    return new SessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 16: // ChatNotifier
    // Both ChatNotifier and ChatNotificationManager take their preferences from
    // chatNotificationPreferencesProvider.
    return new ChatNotifier((ChatNotificationPreferences) singletonCImpl.chatNotificationPreferencesProvider.get());

    case 17: // ChatNotificationPreferences
    return new ChatNotificationPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 18: // CollectionManager
    // CollectionManager depends only on the CollectionDateFetcher. Asking for it therefore
    // resolves SharedPreferences, Firestore and CollectionFetchCoordinator first.
    return (CollectionManager) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCollectionManager((CollectionDateFetcher) singletonCImpl.collectionDateFetcherProvider.get()));

    case 19: // AnalyticsManager
    // Unlike the static INSTANCE modules, the analytics module is an object held on the component.
    return (AnalyticsManager) Preconditions.checkNotNullFromProvides(singletonCImpl.analyticsModule.provideAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 20: // MatchesRepository
    // Takes eleven arguments. Each get() here can trigger further chains, for example
    // AuthMatchRepository to AuthMatchesDao to AppDatabase, and FirestoreSyncService with its own
    // eight dependencies.
    return (MatchesRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMatchesRepository((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (FirebaseAuth) singletonCImpl.firebaseAuthProvider.get(), (CollectionManager) singletonCImpl.collectionManagerProvider.get(), (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(), (AuthMatchRepository) singletonCImpl.authMatchRepositoryProvider.get(), (MatchMapper) singletonCImpl.matchMapperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (DocumentProcessor) singletonCImpl.documentProcessorProvider.get(), (FirestoreSyncService) singletonCImpl.firestoreSyncServiceProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (AuthorizationManager) singletonCImpl.authorizationManagerProvider.get()));

    case 21: // AuthMatchRepository
    // The repository wraps the DAO from authMatchesDaoProvider, which itself comes from
    // AppDatabase.
    return new AuthMatchRepository((AuthMatchesDao) singletonCImpl.authMatchesDaoProvider.get());

    case 22: // AuthMatchesDao
    return (AuthMatchesDao) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideAuthMatchesDao((AppDatabase) singletonCImpl.appDatabaseProvider.get()));

    case 23: // MatchMapper
    // The mapper is built by databaseModule and needs no arguments.
    return (MatchMapper) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideMatchMapper());

    case 24: // DocumentProcessor
    // Has no dependencies, so it is built with a plain constructor call.
    return new DocumentProcessor();

    case 25: // FirestoreSyncService
    // Takes eight dependencies. Among them is PostAuthInitWaiter, which in turn reaches
    // AuthRepository and AuthorizationManager, so building this service can also build the auth
    // bindings.
    return new FirestoreSyncService((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (CollectionManager) singletonCImpl.collectionManagerProvider.get(), (AuthMatchRepository) singletonCImpl.authMatchRepositoryProvider.get(), (MatchMapper) singletonCImpl.matchMapperProvider.get(), (DocumentProcessor) singletonCImpl.documentProcessorProvider.get(), (ConnectivityChecker) singletonCImpl.connectivityCheckerProvider.get(), (PostAuthInitWaiter) singletonCImpl.postAuthInitWaiterProvider.get(), (BookingCodeKeys) singletonCImpl.bookingCodeKeysProvider.get());

    case 26: // ConnectivityChecker
    // Gets its Context from appContextProvider, the AppModule-made Context binding, rather than
    // from applicationContextModule directly as most cases here do.
    return new ConnectivityChecker((Context) singletonCImpl.appContextProvider.get());

    case 27: // Context
    // Passes the module's application Context through AppModule.provideAppContext. The result is
    // the binding that appContextProvider hands out.
    return (Context) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 28: // PostAuthInitWaiter
    // Takes seven dependencies, covering collection dates, preferences, stored auth matches and
    // both auth bindings.
    return new PostAuthInitWaiter((CollectionDateFetcher) singletonCImpl.collectionDateFetcherProvider.get(), (CollectionManager) singletonCImpl.collectionManagerProvider.get(), (CollectionPreferences) singletonCImpl.collectionPreferencesProvider.get(), (AuthMatchRepository) singletonCImpl.authMatchRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (AuthorizationManager) singletonCImpl.authorizationManagerProvider.get(), (CollectionPreferencesHolder) singletonCImpl.collectionPreferencesHolderProvider.get());

    case 29: // CollectionPreferences
    return (CollectionPreferences) Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCollectionPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 30: // AuthRepository
    // The last argument is the authorizationManagerProvider itself, not its result. No
    // AuthorizationManager is built while this repository is being built, even though building an
    // AuthorizationManager asks for an AuthRepository.
    return (AuthRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideIAuthRepository((FirebaseAuth) singletonCImpl.firebaseAuthProvider.get(), (FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (CollectionFetchCoordinator) singletonCImpl.collectionFetchCoordinatorProvider.get(), singletonCImpl.authorizationManagerProvider));

    case 31: // NetworkMonitor
    return new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 32: // AuthorizationManager
    // Calls authRepositoryProvider.get() at once. This works because the AuthRepository case
    // defers its own AuthorizationManager lookup by taking a provider.
    return (AuthorizationManager) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthorizationManager((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (FirebaseAuth) singletonCImpl.firebaseAuthProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get()));

    case 33: // CollectionPreferencesHolder
    // Wraps the same CollectionPreferences binding that PostAuthInitWaiter also receives directly.
    return new CollectionPreferencesHolder((CollectionPreferences) singletonCImpl.collectionPreferencesProvider.get());

    case 34: // BookingCodeKeys
    return new BookingCodeKeys(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 35: // MatchDataManager
    // Needs MatchesRepository and MatchSyncCoordinator, so it sits near the end of the longest
    // dependency chains in this switch.
    return (MatchDataManager) Preconditions.checkNotNullFromProvides(MatchDataManagerModule.INSTANCE.provideMatchDataManager((MatchesRepository) singletonCImpl.matchesRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (CollectionManager) singletonCImpl.collectionManagerProvider.get(), (MatchSyncCoordinator) singletonCImpl.matchSyncCoordinatorProvider.get(), (FirestoreSyncService) singletonCImpl.firestoreSyncServiceProvider.get(), (AuthorizationManager) singletonCImpl.authorizationManagerProvider.get()));

    case 36: // MatchSyncCoordinator
    // Reads AuthMatchesDao directly instead of through AuthMatchRepository, and also takes the
    // FirestoreSyncService.
    return new MatchSyncCoordinator((AuthMatchesDao) singletonCImpl.authMatchesDaoProvider.get(), (FirestoreSyncService) singletonCImpl.firestoreSyncServiceProvider.get(), (CollectionManager) singletonCImpl.collectionManagerProvider.get(), (MatchMapper) singletonCImpl.matchMapperProvider.get(), (CollectionDateFetcher) singletonCImpl.collectionDateFetcherProvider.get(), (ConnectivityChecker) singletonCImpl.connectivityCheckerProvider.get());

    case 37: // UserRepository
    // Needs only FirebaseAuth and FirebaseFirestore.
    return (UserRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository((FirebaseAuth) singletonCImpl.firebaseAuthProvider.get(), (FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get()));

    case 38: // SubscriptionMonitor
    // MaintenanceManager later receives this monitor through subscriptionMonitorProvider.
    return new SubscriptionMonitor((Context) singletonCImpl.appContextProvider.get(), (FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (AuthorizationManager) singletonCImpl.authorizationManagerProvider.get());

    case 39: // BookingCodeMonitor
    // Mixes the module Context with provider-supplied Firestore, leaderboard preferences and
    // collection-date bindings.
    return new BookingCodeMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (LeaderboardPreferences) singletonCImpl.leaderboardPreferencesProvider.get(), (CollectionDateFetcher) singletonCImpl.collectionDateFetcherProvider.get());

    case 40: // PendingJalvedorChecker
    // The chain runs from PlacedJalvedorRepository to PlacedJalvedorDao to AppDatabase.
    return new PendingJalvedorChecker((PlacedJalvedorRepository) singletonCImpl.placedJalvedorRepositoryProvider.get());

    case 41: // PlacedJalvedorRepository
    return (PlacedJalvedorRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePlacedJalvedorRepository((PlacedJalvedorDao) singletonCImpl.placedJalvedorDaoProvider.get()));

    case 42: // ChatNotificationScheduler
    return new ChatNotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 43: // PostPaymentRefreshManager
    // Receives FirestoreSyncService directly and also indirectly through MatchDataManager.
    return new PostPaymentRefreshManager((FirestoreSyncService) singletonCImpl.firestoreSyncServiceProvider.get(), (MatchDataManager) singletonCImpl.matchDataManagerProvider.get(), (CollectionManager) singletonCImpl.collectionManagerProvider.get());

    case 44: // MaintenanceManager
    // Depends on SubscriptionMonitor plus the AppModule Context.
    return new MaintenanceManager((SubscriptionMonitor) singletonCImpl.subscriptionMonitorProvider.get(), (Context) singletonCImpl.appContextProvider.get());

    case 45: // TutorialManager
    return new TutorialManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 46: // ChatNotificationManager
    return new ChatNotificationManager((ChatNotificationPreferences) singletonCImpl.chatNotificationPreferencesProvider.get());

    case 47: // RemoteConfigManager
    // Built by UpdateModule from the application Context alone.
    return (RemoteConfigManager) Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideRemoteConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 48: // InPlayRepository
    // Builds on MatchesRepository, so asking for this repository can build that repository's full
    // chain.
    return (InPlayRepository) Preconditions.checkNotNullFromProvides(InPlayModule.INSTANCE.provideInPlayRepository((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (MatchesRepository) singletonCImpl.matchesRepositoryProvider.get()));

    case 49: // BadgeCalculationManager
    // Pairs the AppModule Context with MatchGroupingService, which has no dependencies of its own.
    return new BadgeCalculationManager((Context) singletonCImpl.appContextProvider.get(), (MatchGroupingService) singletonCImpl.matchGroupingServiceProvider.get());

    case 50: // MatchGroupingService
    return new MatchGroupingService();

    case 51: // MatchStateHolder
    // Has no dependencies. The same holds for DocumentProcessor, MatchGroupingService,
    // ChatApiClient and UpdateStateHolder.
    return new MatchStateHolder();

    case 52: // SyncStateHolder
    // Shares the AuthMatchRepository and AuthorizationManager bindings with the match sync code.
    return new SyncStateHolder((AuthMatchRepository) singletonCImpl.authMatchRepositoryProvider.get(), (AuthorizationManager) singletonCImpl.authorizationManagerProvider.get());

    case 53: // ArchiveDao
    return (ArchiveDao) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideArchiveDao((AppDatabase) singletonCImpl.appDatabaseProvider.get()));

    case 54: // EmailPreferences
    // Takes the shared SharedPreferences binding rather than a Context.
    return new EmailPreferences((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get());

    case 55: // BetHistoryRepository
    // Depends on MarketNameFormatter and LastUsedBookingStore, both built from the application
    // Context.
    return (BetHistoryRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBetHistoryRepository((MarketNameFormatter) singletonCImpl.marketNameFormatterProvider.get(), (LastUsedBookingStore) singletonCImpl.lastUsedBookingStoreProvider.get()));

    case 56: // MarketNameFormatter
    // The MarketNameFormatter binding is produced by AppModule's provideNamingUtils method.
    return (MarketNameFormatter) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNamingUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 57: // LastUsedBookingStore
    return new LastUsedBookingStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 58: // JalveDorRepository
    // The repository wraps the JalveDorSelectionDao taken from AppDatabase.
    return (JalveDorRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideJalveDorRepository((JalveDorSelectionDao) singletonCImpl.jalveDorSelectionDaoProvider.get()));

    case 59: // JalveDorSelectionDao
    return (JalveDorSelectionDao) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideJalveDorSelectionDao((AppDatabase) singletonCImpl.appDatabaseProvider.get()));

    case 60: // BookingCodeRepository
    // Takes six dependencies. The CollectionDateFetcher arrives both directly and inside
    // DateFetcher, which wraps it.
    return (BookingCodeRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBookingCodeRepository((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (JalveDorRepository) singletonCImpl.jalveDorRepositoryProvider.get(), (CollectionDateFetcher) singletonCImpl.collectionDateFetcherProvider.get(), (DateFetcher) singletonCImpl.dateFetcherProvider.get(), (BookingCodeDao) singletonCImpl.bookingCodeDaoProvider.get(), (ConfigRepository) singletonCImpl.configRepositoryProvider.get()));

    case 61: // DateFetcher
    // Builds DateFetcher on top of CollectionDateFetcher.
    return (DateFetcher) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDateFetcher((CollectionDateFetcher) singletonCImpl.collectionDateFetcherProvider.get()));

    case 62: // RecyclerBinSelectionDao
    return (RecyclerBinSelectionDao) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideRecyclerBinSelectionDao((AppDatabase) singletonCImpl.appDatabaseProvider.get()));

    case 63: // ChatRepository
    // Combines ChatApiClient, which has no dependencies, with SessionManager, which is built from
    // the Context.
    return new ChatRepository((ChatApiClient) singletonCImpl.chatApiClientProvider.get(), (SessionManager) singletonCImpl.sessionManagerProvider.get());

    case 64: // ChatApiClient
    return new ChatApiClient();

    case 65: // ChatCacheManager
    return new ChatCacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 66: // CollectionChecker
    return new CollectionChecker((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get());

    case 67: // FavoritesStateManager
    // The chain runs from FavoritesRepository to FavoriteMatchDao to AppDatabase.
    return (FavoritesStateManager) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFavoritesStateManager((FavoritesRepository) singletonCImpl.favoritesRepositoryProvider.get()));

    case 68: // FavoritesRepository
    return (FavoritesRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFavoritesRepository((FavoriteMatchDao) singletonCImpl.favoriteMatchDaoProvider.get()));

    case 69: // FavoriteMatchDao
    return (FavoriteMatchDao) Preconditions.checkNotNullFromProvides(singletonCImpl.databaseModule.provideFavoriteMatchDao((AppDatabase) singletonCImpl.appDatabaseProvider.get()));

    case 70: // LeaderboardRepository
    // Needs only FirebaseFirestore.
    return (LeaderboardRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLeaderboardRepository((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get()));

    case 71: // SystemStatusRepositoryImpl
    return new SystemStatusRepositoryImpl((FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get());

    case 72: // Mpesa service
    // The static factory method receives the mpesaModule instance together with its dependencies,
    // and its result is returned as is. It reads the module's own SharedPreferences binding, not
    // the shared one.
    return MpesaModule_ProvideMpesaServiceFactory.provideMpesaService(singletonCImpl.mpesaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (FirebaseFirestore) singletonCImpl.firebaseFirestoreProvider.get(), (SharedPreferences) singletonCImpl.mpesaSharedPreferencesProvider.get());

    case 73: // SharedPreferences for the Mpesa module
    // Produces the SharedPreferences that the Mpesa service reads through
    // mpesaSharedPreferencesProvider.
    return MpesaModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.mpesaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

    case 74: // SimulationEngine
    // Built by SimulationModule with no arguments.
    return (SimulationEngine) Preconditions.checkNotNullFromProvides(SimulationModule.INSTANCE.provideSimulationEngine());

    case 75: // UpdateRepository
    // The repository wraps the AppUpdateHelper binding.
    return (UpdateRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUpdateRepository((AppUpdateHelper) singletonCImpl.appUpdateHelperProvider.get()));

    case 76: // AppUpdateHelper
    // The AppUpdateHelper binding comes from UpdateModule's provideAppUpdateManagerWrapper.
    return (AppUpdateHelper) Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideAppUpdateManagerWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 77: // UpdateDownloader
    // The UpdateDownloader binding comes from UpdateModule's provideApkDownloader, built from the
    // application Context.
    return (UpdateDownloader) Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideApkDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

    case 78: // UpdateStateHolder
    return new UpdateStateHolder();

    // Reached only for an index outside 0 to 78. The error carries the bad index so the failing
    // provider can be identified.
    default: throw new AssertionError(packageIndex);
    }
  }
}
