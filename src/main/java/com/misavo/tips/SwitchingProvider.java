/*
 * Maps a fixed integer position to one view model class and builds a new instance of that class on
 * every call to get(). The constructor stores two component objects and the position. get()
 * switches on the position, and each case asks static accessors on the singleton component's class
 * for providers, calls get() on each provider, casts the result to the matching constructor
 * parameter type and passes it on. Positions 15 and 16 also take one value from the view model
 * component. Several cases take the application context, the Application or an IO dispatcher
 * straight from module factory methods. Any position outside 0 to 28 ends in an AssertionError.
 */
package com.misavo.tips;

import account.LeaderboardRepository;
import account.MaintenanceRepository;
import app.betting.UserRepository;

import app.match.sync.AllEventsCache;
import app.match.sync.AppVersionChecker;
import app.match.sync.JalveDorValidator;
import app.match.sync.CollectionChecker;
import app.match.sync.CollectionManager;
import app.match.sync.LastUsedBookingStore;
import app.match.sync.MarketNameFormatter;
import app.match.sync.MatchDataManager;
import app.match.sync.MatchListSettings;
import app.match.sync.MatchSyncManager;
import app.match.sync.NetworkMonitor;
import app.match.sync.OnboardingStateStore;
import app.match.sync.PremiumAccessManager;
import app.match.sync.RemoteConfigManager;
import app.match.sync.SplashStateStore;
import app.match.sync.StartupConfigLoader;
import app.match.sync.TutorialManager;
import app.match.sync.UpdateStateHolder;
import app.match.sync.UserPreferences;

import chat.ChatService;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.mpesa.MpesaService;
import com.misavo.mpesa.di.MpesaModule_ProvideIoDispatcherFactory;
import com.misavo.mpesa.viewmodel.MpesaViewModel;
import com.misavo.tips.common.utils.AnalyticsManager;
import com.misavo.tips.data.local.ChatCacheManager;
import com.misavo.tips.data.local.SessionManager;
import com.misavo.tips.data.mappers.MatchMapper;
import com.misavo.tips.presentation.archive.ArchiveViewModel;
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;
import com.misavo.tips.presentation.common.CollectionMismatchViewModel;
import com.misavo.tips.presentation.common.PreferenceViewModel;
import com.misavo.tips.presentation.favorites.FavoritesViewModel;
import com.misavo.tips.presentation.history.BetHistoryViewModel;
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel;
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel;
import com.misavo.tips.presentation.matches.AllEventsViewModel;
import com.misavo.tips.presentation.matches.FinishedViewModel;
import com.misavo.tips.presentation.matches.InPlayViewModel;
import com.misavo.tips.presentation.matches.MatchDetailsViewModel;
import com.misavo.tips.presentation.matches.MatchUiMapper;
import com.misavo.tips.presentation.matches.MatchesViewModel;
import com.misavo.tips.presentation.matches.NextHourViewModel;
import com.misavo.tips.presentation.matches.UpcomingViewModel;
import com.misavo.tips.presentation.naming.NamingViewModel;
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel;
import com.misavo.tips.presentation.simulation.SimulationViewModel;
import com.misavo.tips.presentation.splash.SplashViewModel;
import com.misavo.tips.presentation.terms.TermsViewModel;
import com.misavo.tips.presentation.tips.FreeTipsViewModel;
import com.misavo.tips.presentation.tutorial.TutorialViewModel;
import com.misavo.tips.ui.chat.ChatViewModel;
import com.misavo.tips.ui.components.StandingsViewModel;
import com.misavo.tips.ui.screens.ContactUsViewModel;
import com.misavo.tips.ui.screens.MainViewModel;
import com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import favorites.FavoritesRepository;

import points.PointsRepository;

import app.betting.BetHistoryRepository;
import app.betting.JalveDorRepository;
import app.betting.BookingCodeRepository;
import repository.ConfigRepository;
import repository.LiveScoreRepository;
import repository.MatchRepository;
import repository.OddsRepository;
import repository.PlacedBetRepository;

import settings.MatchDisplaySettings;

import simulation.SimulationEngine;

import storage.ArchiveStore;
import storage.BetSlipStore;
import storage.CacheCleaner;

import app.chat2.BetSharingService;
import app.chat2.ChatNotificationHelper;
import app.chat.ChatRepository;
import app.chat2.ChatSyncManager;
import app.chat2.SyncStateHolder;
import app.chat2.UserProfileCache;

// Builds the view model that belongs to the given position.
public final class SwitchingProvider implements Provider {
    /**
     * Source of almost every constructor argument. get() calls no methods on it directly; it
     * passes it to static accessors of its class, such as
     * matchRepositoryProvider(singletonComponent), and calls get() on what they return. It is also
     * the argument to applicationContextModule and mpesaModule.
     */
    public final DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    /**
     * Read only by positions 15 and 16, through matchDetailsViewModelInput and
     * matchesViewModelInput. Every other case ignores it, so its value matters only when one of
     * those two positions is built.
     */
    public final DaggerMisavoApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelComponent;

    /**
     * Selects exactly one case of the switch in get(). Because it is final, a given
     * SwitchingProvider always builds the same class; for example, 13 always yields a
     * MainViewModel. Valid values run from 0 to 28.
     */
    public final int position;

    /**
     * Nothing is validated here. An out-of-range position is only detected when get() runs and
     * falls through to the default branch.
     */
    public SwitchingProvider(
            DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent,
            DaggerMisavoApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelComponent,
            int position) {
        // All three targets are final fields, so the pairing of components and position is fixed
        // for the life of this object.
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.position = position;
    }

    /**
     * Each call runs a constructor again, so two calls on one SwitchingProvider return two
     * distinct view model objects. Whether those objects receive the same argument instances
     * depends on the accessor providers, not on this method. The return type is Object because
     * Provider is used without a type argument, which is why every provider result needs a cast.
     */
    @Override
    public final Object get() {
        // Java evaluates constructor arguments left to right, so within a case the providers are
        // asked in the order written. If one throws, the ones after it are never asked and no view
        // model is created.
        switch (position) {
            // Thirteen arguments, all from singleton component providers, running from
            // MatchDataManager to AllEventsCache. Constructor parameters are matched by position,
            // so adding or reordering a parameter of AllEventsViewModel requires the same change
            // in this list. Otherwise a cast or the constructor call no longer lines up.
            case 0: // com.misavo.tips.presentation.matches.AllEventsViewModel 
            return new AllEventsViewModel((MatchDataManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDataManagerProvider(singletonComponent).get(), (MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (LiveScoreRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.liveScoreRepositoryProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), (MatchListSettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchListSettingsProvider(singletonComponent).get(), (MatchDisplaySettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDisplaySettingsProvider(singletonComponent).get(), (MatchUiMapper) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchUiMapperProvider(singletonComponent).get(), (SyncStateHolder) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.syncStateHolderProvider(singletonComponent).get(), (CollectionManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.collectionManagerProvider(singletonComponent).get(), (PremiumAccessManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.premiumAccessManagerProvider(singletonComponent).get(), (ChatSyncManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.chatSyncManagerProvider(singletonComponent).get(), (RemoteConfigManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.remoteConfigManagerProvider(singletonComponent).get(), (AllEventsCache) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.allEventsCacheProvider(singletonComponent).get());

            // Four arguments: Firestore, ArchiveStore, MatchMapper and AnalyticsManager. The
            // Firestore handle comes from firestoreProvider, the same accessor used by positions
            // 4, 7, 9, 17, 19, 25, 26 and 28.
            case 1: // com.misavo.tips.presentation.archive.ArchiveViewModel 
            return new ArchiveViewModel((FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get(), (ArchiveStore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.archiveStoreProvider(singletonComponent).get(), (MatchMapper) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchMapperProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get());

            // The fifth argument does not come from a provider's get(). provideContext is called
            // directly on the application context module, so no cast is applied to it. Positions
            // 16 and 24 obtain their Context the same way.
            case 2: // com.misavo.tips.presentation.auth.viewmodel.AuthViewModel 
            return new AuthViewModel((UserRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userRepositoryProvider(singletonComponent).get(), (PremiumAccessManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.premiumAccessManagerProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get(), (UserPreferences) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userPreferencesProvider(singletonComponent).get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonComponent)));

            // One argument. BetHistoryRepository is also the second argument of position 4, and
            // both cases reach it through betHistoryRepositoryProvider.
            case 3: // com.misavo.tips.presentation.history.BetHistoryViewModel 
            return new BetHistoryViewModel((BetHistoryRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.betHistoryRepositoryProvider(singletonComponent).get());

            // The fifteenth argument is typed BetSlipStore, but it is fetched through the accessor
            // named jalveDorStoreProvider, not through one named after BetSlipStore.
            case 4: // com.misavo.tips.presentation.jalvedor.JalveDorViewModel 
            // There are 15 arguments, the second-longest list here. A failure to provide any one
            // of them, from JalveDorRepository through BetSlipStore, stops the whole construction.
            return new JalveDorViewModel((JalveDorRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.jalveDorRepositoryProvider(singletonComponent).get(), (BetHistoryRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.betHistoryRepositoryProvider(singletonComponent).get(), (BookingCodeRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.bookingCodeRepositoryProvider(singletonComponent).get(), (UserRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userRepositoryProvider(singletonComponent).get(), (PremiumAccessManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.premiumAccessManagerProvider(singletonComponent).get(), (JalveDorValidator) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.jalveDorValidatorProvider(singletonComponent).get(), (LastUsedBookingStore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.lastUsedBookingStoreProvider(singletonComponent).get(), (MarketNameFormatter) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.marketNameFormatterProvider(singletonComponent).get(), (OddsRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.oddsRepositoryProvider(singletonComponent).get(), (FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get(), (PlacedBetRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.placedBetRepositoryProvider(singletonComponent).get(), (BetSharingService) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.betSharingServiceProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get(), (PointsRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.pointsRepositoryProvider(singletonComponent).get(), (BetSlipStore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.jalveDorStoreProvider(singletonComponent).get());

            // The second argument comes from provideApplication rather than provideContext.
            // ChatViewModel therefore receives the Application object, where positions 2, 16 and
            // 24 receive a Context. Both kinds of call read the same applicationContextModule.
            case 5: // com.misavo.tips.ui.chat.ChatViewModel 
            return new ChatViewModel((ChatService) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.chatServiceProvider(singletonComponent).get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonComponent)), (ChatRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.chatRepositoryProvider(singletonComponent).get(), (ChatCacheManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.chatCacheManagerProvider(singletonComponent).get(), (SessionManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.sessionManagerProvider(singletonComponent).get(), (ChatNotificationHelper) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.chatNotificationHelperProvider(singletonComponent).get());

            // Takes a CollectionChecker and a CollectionManager. CollectionManager is also
            // requested by positions 0, 10 and 16.
            case 6: // com.misavo.tips.presentation.common.CollectionMismatchViewModel 
            return new CollectionMismatchViewModel((CollectionChecker) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.collectionCheckerProvider(singletonComponent).get(), (CollectionManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.collectionManagerProvider(singletonComponent).get());

            // Two arguments, Firestore then AnalyticsManager. The order matters because casts and
            // constructor parameters are matched by position, not by type.
            case 7: // com.misavo.tips.ui.screens.ContactUsViewModel 
            return new ContactUsViewModel((FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get());

            // One argument. FavoritesRepository is also shared by positions 9, 11, 15, 19 and 28.
            case 8: // com.misavo.tips.presentation.favorites.FavoritesViewModel 
            return new FavoritesViewModel((FavoritesRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.favoritesRepositoryProvider(singletonComponent).get());

            // Nine arguments, in the same types and order as position 28: MatchRepository,
            // LiveScoreRepository, Firestore, FavoritesRepository, NetworkMonitor,
            // AnalyticsManager, FirebaseAuth, MatchDisplaySettings and MatchUiMapper. Position 19
            // uses this list with MatchListSettings inserted eighth. A constructor change shared
            // by these three view models has to be mirrored in all three cases.
            case 9: // com.misavo.tips.presentation.matches.FinishedViewModel 
            return new FinishedViewModel((MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (LiveScoreRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.liveScoreRepositoryProvider(singletonComponent).get(), (FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get(), (FavoritesRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.favoritesRepositoryProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get(), (FirebaseAuth) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firebaseAuthProvider(singletonComponent).get(), (MatchDisplaySettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDisplaySettingsProvider(singletonComponent).get(), (MatchUiMapper) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchUiMapperProvider(singletonComponent).get());

            // Eight arguments. Unlike the other match list cases, it takes JalveDorRepository and
            // UserRepository, and it takes neither LiveScoreRepository nor MatchUiMapper.
            case 10: // com.misavo.tips.presentation.tips.FreeTipsViewModel 
            return new FreeTipsViewModel((MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (CollectionManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.collectionManagerProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), (JalveDorRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.jalveDorRepositoryProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get(), (UserRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userRepositoryProvider(singletonComponent).get(), (MatchDataManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDataManagerProvider(singletonComponent).get(), (PremiumAccessManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.premiumAccessManagerProvider(singletonComponent).get());

            // Nine arguments, but not in the order of positions 9 and 28. LiveScoreRepository
            // comes first, MatchRepository fourth, and there is no Firestore handle. Copying the
            // argument list from a neighbouring case would put values in the wrong slots.
            case 11: // com.misavo.tips.presentation.matches.InPlayViewModel 
            return new InPlayViewModel((LiveScoreRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.liveScoreRepositoryProvider(singletonComponent).get(), (FavoritesRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.favoritesRepositoryProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get(), (MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (FirebaseAuth) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firebaseAuthProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), (MatchListSettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchListSettingsProvider(singletonComponent).get(), (MatchDisplaySettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDisplaySettingsProvider(singletonComponent).get(), (MatchUiMapper) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchUiMapperProvider(singletonComponent).get());

            // Four arguments. PointsRepository is shared with position 4, while
            // LeaderboardRepository and UserProfileCache are requested only here.
            case 12: // com.misavo.tips.presentation.leaderboard.LeaderboardViewModel 
            return new LeaderboardViewModel((LeaderboardRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.leaderboardRepositoryProvider(singletonComponent).get(), (PointsRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.pointsRepositoryProvider(singletonComponent).get(), (UserProfileCache) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userProfileCacheProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get());

            // The only case with no arguments, so it never reads either component field.
            case 13: // com.misavo.tips.ui.screens.MainViewModel 
            return new MainViewModel();

            // One argument, MaintenanceRepository, which no other position requests.
            case 14: // com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel 
            return new MaintenanceViewModel((MaintenanceRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.maintenanceRepositoryProvider(singletonComponent).get());

            // The fourth argument is read from the view model component through
            // matchDetailsViewModelInput, with no provider get() call and no cast. The other five
            // arguments come from singleton component providers in the usual way.
            case 15: // com.misavo.tips.presentation.matches.MatchDetailsViewModel 
            return new MatchDetailsViewModel((MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (FavoritesRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.favoritesRepositoryProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), DaggerMisavoApplication_HiltComponents_SingletonC$ViewModelCImpl.matchDetailsViewModelInput(viewModelComponent), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get(), (UserRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userRepositoryProvider(singletonComponent).get());

            // Ten arguments. The second is read from the view model component through
            // matchesViewModelInput, and the tenth is the Context from provideContext. Everything
            // between them comes from singleton component providers. MatchSyncManager is shared
            // only with position 24.
            case 16: // com.misavo.tips.presentation.matches.MatchesViewModel 
            return new MatchesViewModel((MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), DaggerMisavoApplication_HiltComponents_SingletonC$ViewModelCImpl.matchesViewModelInput(viewModelComponent), (MatchSyncManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchSyncManagerProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), (MatchDataManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDataManagerProvider(singletonComponent).get(), (UserRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userRepositoryProvider(singletonComponent).get(), (PremiumAccessManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.premiumAccessManagerProvider(singletonComponent).get(), (MatchListSettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchListSettingsProvider(singletonComponent).get(), (CollectionManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.collectionManagerProvider(singletonComponent).get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonComponent)));

            // The third argument is an IO dispatcher made by calling provideIoDispatcher on the
            // module returned by mpesaModule(singletonComponent), not through a provider. This is
            // the only case that reads mpesaModule.
            case 17: // com.misavo.mpesa.viewmodel.MpesaViewModel 
            return new MpesaViewModel((MpesaService) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.mpesaServiceProvider(singletonComponent).get(), (FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get(), MpesaModule_ProvideIoDispatcherFactory.provideIoDispatcher(DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.mpesaModule(singletonComponent)));

            // Building this view model asks only marketNameFormatterProvider, so it depends on no
            // repository or Firebase binding.
            case 18: // com.misavo.tips.presentation.naming.NamingViewModel 
            // NamingViewModel requests the same MarketNameFormatter binding that JalveDorViewModel
            // takes eighth.
            return new NamingViewModel((MarketNameFormatter) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.marketNameFormatterProvider(singletonComponent).get());

            // Ten arguments. The first seven match positions 9 and 28 in type and order, then
            // MatchListSettings, MatchDisplaySettings and MatchUiMapper follow.
            case 19: // com.misavo.tips.presentation.matches.NextHourViewModel 
            return new NextHourViewModel((MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (LiveScoreRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.liveScoreRepositoryProvider(singletonComponent).get(), (FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get(), (FavoritesRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.favoritesRepositoryProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get(), (FirebaseAuth) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firebaseAuthProvider(singletonComponent).get(), (MatchListSettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchListSettingsProvider(singletonComponent).get(), (MatchDisplaySettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDisplaySettingsProvider(singletonComponent).get(), (MatchUiMapper) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchUiMapperProvider(singletonComponent).get());

            // The two providers are asked in argument order. If placedBetRepositoryProvider fails,
            // jalveDorRepositoryProvider is never called for this build.
            case 20: // com.misavo.tips.presentation.history.PlacedBetHistoryViewModel 
            // PlacedBetHistoryViewModel takes PlacedBetRepository first, then JalveDorRepository.
            // Position 4 requests both of these too.
            return new PlacedBetHistoryViewModel((PlacedBetRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.placedBetRepositoryProvider(singletonComponent).get(), (JalveDorRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.jalveDorRepositoryProvider(singletonComponent).get());

            // One argument, UserPreferences, the same binding that position 2 passes as its fourth
            // argument.
            case 21: // com.misavo.tips.presentation.common.PreferenceViewModel 
            return new PreferenceViewModel((UserPreferences) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userPreferencesProvider(singletonComponent).get());

            // MatchUiMapper is the last argument. The other four, MatchRepository,
            // JalveDorRepository, UserRepository and PremiumAccessManager, all also appear in the
            // argument list of position 10.
            case 22: // com.misavo.tips.presentation.premium.PremiumPellaDexViewModel 
            // PremiumPellaDexViewModel has five arguments, all from the singleton component, and
            // none from the view model component.
            return new PremiumPellaDexViewModel((MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (JalveDorRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.jalveDorRepositoryProvider(singletonComponent).get(), (UserRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userRepositoryProvider(singletonComponent).get(), (PremiumAccessManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.premiumAccessManagerProvider(singletonComponent).get(), (MatchUiMapper) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchUiMapperProvider(singletonComponent).get());

            // One argument, SimulationEngine, which no other position requests.
            case 23: // com.misavo.tips.presentation.simulation.SimulationViewModel 
            return new SimulationViewModel((SimulationEngine) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.simulationEngineProvider(singletonComponent).get());

            // Sixteen arguments, the longest list in the switch, with the Context first rather
            // than last as in positions 2 and 16. Because arguments are evaluated left to right,
            // provideContext runs before any provider here. The remaining fifteen values are then
            // fetched in the listed order, ending with SplashStateStore.
            case 24: // com.misavo.tips.presentation.splash.SplashViewModel 
            return new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonComponent)), (UserRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.userRepositoryProvider(singletonComponent).get(), (ConfigRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.configRepositoryProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), (RemoteConfigManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.remoteConfigManagerProvider(singletonComponent).get(), (MatchSyncManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchSyncManagerProvider(singletonComponent).get(), (UpdateStateHolder) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.updateStateHolderProvider(singletonComponent).get(), (StartupConfigLoader) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.startupConfigLoaderProvider(singletonComponent).get(), (MatchDataManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDataManagerProvider(singletonComponent).get(), (MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (ChatSyncManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.chatSyncManagerProvider(singletonComponent).get(), (PremiumAccessManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.premiumAccessManagerProvider(singletonComponent).get(), (AppVersionChecker) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.appVersionCheckerProvider(singletonComponent).get(), (CacheCleaner) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.cacheCleanerProvider(singletonComponent).get(), (OnboardingStateStore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.onboardingStateStoreProvider(singletonComponent).get(), (SplashStateStore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.splashStateStoreProvider(singletonComponent).get());

            // Takes only the Firestore handle. Position 26 takes exactly the same single argument,
            // so the two cases differ only in the class they construct.
            case 25: // com.misavo.tips.ui.components.StandingsViewModel 
            return new StandingsViewModel((FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get());

            case 26: // com.misavo.tips.presentation.terms.TermsViewModel 
            return new TermsViewModel((FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get());

            // One argument from tutorialManagerProvider, an accessor that no other position uses.
            case 27: // com.misavo.tips.presentation.tutorial.TutorialViewModel 
            return new TutorialViewModel((TutorialManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.tutorialManagerProvider(singletonComponent).get());

            // Same argument list as position 9, with only the constructed class differing.
            // Changing the parameters of one of these two view models does not change the other's
            // case, so each must be edited separately.
            case 28: // com.misavo.tips.presentation.matches.UpcomingViewModel 
            return new UpcomingViewModel((MatchRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchRepositoryProvider(singletonComponent).get(), (LiveScoreRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.liveScoreRepositoryProvider(singletonComponent).get(), (FirebaseFirestore) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firestoreProvider(singletonComponent).get(), (FavoritesRepository) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.favoritesRepositoryProvider(singletonComponent).get(), (NetworkMonitor) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.networkMonitorProvider(singletonComponent).get(), (AnalyticsManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.analyticsManagerProvider(singletonComponent).get(), (FirebaseAuth) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.firebaseAuthProvider(singletonComponent).get(), (MatchDisplaySettings) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchDisplaySettingsProvider(singletonComponent).get(), (MatchUiMapper) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.matchUiMapperProvider(singletonComponent).get());

            // Reached for any position below 0 or above 28, negatives included. The AssertionError
            // carries the position as its message, so the bad value shows in the stack trace, and
            // no fallback object is returned.
            default: throw new AssertionError(position);
        }
    }
}
