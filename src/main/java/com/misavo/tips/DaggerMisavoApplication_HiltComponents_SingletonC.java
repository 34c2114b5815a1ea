/*
 * Builds and holds the app's Dagger Hilt object graph: SingletonCImpl owns every app-wide binding,
 * and the nested components for retained activities, activities, fragments, views, services and
 * ViewModels inject fields or build per-screen objects from those bindings. Builder.build creates
 * SingletonCImpl, whose initialize only installs providers, so each object is built on its first
 * get(), during application, activity or fragment injection, a ViewModel request or a worker
 * creation. Each component's SwitchingProvider turns an integer id into one constructor call and
 * reads sibling providers from its component at get() time. Child components keep references up
 * the chain and resolve shared dependencies through SingletonCImpl.
 */
package com.misavo.tips;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.mpesa.MpesaService;
import com.misavo.mpesa.di.MpesaModule;
import com.misavo.mpesa.di.MpesaModule_ProvideIoDispatcherFactory;
import com.misavo.mpesa.di.MpesaModule_ProvideMpesaServiceFactory;
import com.misavo.mpesa.di.MpesaModule_ProvideSharedPreferencesFactory;
import com.misavo.mpesa.di.MpesaNetworkModule_ProvideLoggingInterceptorFactory;
import com.misavo.mpesa.di.MpesaNetworkModule_ProvideMpesaApiServiceFactory;
import com.misavo.mpesa.di.MpesaNetworkModule_ProvideMpesaInterceptorFactory;
import com.misavo.mpesa.di.MpesaNetworkModule_ProvideOkHttpClientFactory;
import com.misavo.mpesa.network.MpesaApiService;
import com.misavo.mpesa.viewmodel.MpesaViewModel;
import com.misavo.mpesa.viewmodel.MpesaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.common.utils.AnalyticsManager;
import app.match.sync.PostAuthInitWaiter;
import app.match.sync.AppUpdateHelper;
import app.match.sync.UpdateDownloader;
import app.match.sync.AuthorizationManager;
import app.match.sync.BadgeCalculationManager;
import app.match.sync.CollectionDateFetcher;
import app.match.sync.CollectionFetchCoordinator;
import app.match.sync.CollectionManager;
import app.match.sync.CollectionHolder;
import app.match.sync.JalveDorValidator;
import app.match.sync.CollectionPreferencesHolder;
import app.match.sync.PremiumFlagStore;
import app.match.sync.MaintenanceManager;
import app.match.sync.MatchDataManager;
import app.match.sync.MatchSyncCoordinator;
import app.match.sync.NamingUtils;
import app.match.sync.NetworkMonitor;
import app.match.sync.EmailPreferences;
import app.match.sync.AuthorizationManager;
import app.match.sync.RemoteConfigManager;
import app.match.sync.BookingCodeKeys;
import app.match.sync.LastUsedBookingStore;
import app.match.sync.UpdateStateHolder;
import app.match.sync.CollectionChecker;
import app.match.sync.SubscriptionMonitor;
import app.match.sync.TutorialManager;
import com.misavo.tips.data.database.AppDatabase;
import app.match.parse.DocumentProcessor;
import com.misavo.tips.data.mappers.MatchMapper;
import com.misavo.tips.debug.SubscriptionDebugActivity;
import com.misavo.tips.debug.SubscriptionDebugActivity_MembersInjector;
import com.misavo.tips.di.AnalyticsModule;
import com.misavo.tips.di.DatabaseModule;
import com.misavo.tips.presentation.archive.ArchiveViewModel;
import com.misavo.tips.presentation.archive.ArchiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.auth.AuthActivity;
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.common.CollectionMismatchViewModel;
import com.misavo.tips.presentation.common.CollectionMismatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.common.PreferenceViewModel;
import com.misavo.tips.presentation.common.PreferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.debug.DebugUpdateActivity;
import com.misavo.tips.presentation.debug.DebugUpdateActivity_MembersInjector;
import com.misavo.tips.presentation.history.BetHistoryViewModel;
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel;
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel;
import com.misavo.tips.presentation.matches.AllEventsViewModel;
import com.misavo.tips.presentation.matches.AllEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.matches.FinishedViewModel;
import com.misavo.tips.presentation.matches.FinishedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.matches.MatchStateHolder;
import com.misavo.tips.presentation.matches.InPlayViewModel;
import com.misavo.tips.presentation.matches.InPlayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.matches.MarketCorrelationActivity;
import com.misavo.tips.presentation.matches.MarketCorrelationFragment;
import com.misavo.tips.presentation.matches.MarketCorrelationFragment_MembersInjector;
import com.misavo.tips.presentation.matches.MatchDetailsViewModel;
import com.misavo.tips.presentation.matches.MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.matches.MatchesViewModel;
import com.misavo.tips.presentation.matches.MatchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.matches.NextHourViewModel;
import com.misavo.tips.presentation.matches.NextHourViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.matches.UpcomingViewModel;
import com.misavo.tips.presentation.matches.UpcomingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.naming.NamingViewModel;
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel;
import com.misavo.tips.presentation.simulation.SimulationViewModel;
import com.misavo.tips.presentation.splash.SplashActivity;
import com.misavo.tips.presentation.splash.SplashActivity_MembersInjector;
import com.misavo.tips.presentation.splash.SplashViewModel;
import com.misavo.tips.presentation.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.subscription.SubscriptionViewModel;
import com.misavo.tips.presentation.terms.TermsViewModel;
import com.misavo.tips.presentation.terms.TermsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.tips.FreeTipsFragment;
import com.misavo.tips.presentation.tips.FreeTipsViewModel;
import com.misavo.tips.presentation.tips.FreeTipsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.presentation.tutorial.TutorialViewModel;
import app.chat2.PendingJalvedorChecker;
import com.misavo.tips.service.JalvedorMonitorWorker;
import com.misavo.tips.service.JalvedorMonitorWorkerFactory;
import com.misavo.tips.service.BookingCodeMonitorWorker;
import com.misavo.tips.service.BookingCodeMonitorWorkerFactory;
import com.misavo.tips.service.ChatNotificationWorker;
import com.misavo.tips.service.ChatNotificationWorkerFactory;
import app.chat2.ChatNotifier;
import app.leaderboard.ChatNotificationPreferences;
import app.chat2.BookingCodeMonitor;
import com.misavo.tips.service.FirebaseMessagingService;
import app.chat2.FirestoreSyncService;
import app.chat2.SyncStateHolder;
import app.chat2.ChatNotificationScheduler;
import app.match.sync.PostPaymentRefreshManager;
import com.misavo.tips.ui.components.StandingsViewModel;
import com.misavo.tips.ui.components.StandingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.ui.fragments.TipsFragment;
import com.misavo.tips.ui.fragments.TipsFragment_MembersInjector;
import com.misavo.tips.ui.screens.ContactUsViewModel;
import com.misavo.tips.ui.screens.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.misavo.tips.ui.screens.maintenance.MaintenanceActivity;
import com.misavo.tips.ui.screens.maintenance.MaintenanceActivity_MembersInjector;
import com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel;
import com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory;
import app.lifecycle2.LifecycleActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import providers.AnalyticsManagerFactory;
import providers.ApkDownloaderFactory;
import providers.AppContextFactory;
import providers.AppDatabaseFactory;
import providers.AppUpdateManagerWrapperFactory;
import providers.ArchiveDaoFactory;
import providers.AuthMatchesDaoFactory;
import providers.AuthStateManagerFactory;
import providers.BetHistoryRepositoryFactory;
import providers.BetSlipRepositoryFactory;
import providers.BookingCodeDaoFactory;
import providers.BookingCodeRepositoryFactory;
import providers.CollectionDateFetcherFactory;
import providers.CollectionFetchCoordinatorFactory;
import providers.CollectionManagerFactory;
import providers.CollectionPreferencesFactory;
import providers.ConfigRepositoryFactory;
import providers.DateFetcherFactory;
import providers.FavoriteMatchDaoFactory;
import providers.FavoritesRepositoryFactory;
import providers.FavoritesStateManagerFactory;
import providers.FirebaseAppCheckFactory;
import providers.FirebaseAuthFactory;
import providers.FirebaseFirestoreFactory;
import providers.IAuthRepositoryFactory;
import providers.InPlayRepositoryFactory;
import providers.LeaderboardRepositoryFactory;
import providers.MatchDataManagerFactory;
import providers.MatchMapperFactory;
import providers.MatchesRepositoryFactory;
import providers.NamingUtilsFactory;
import providers.PlacedBetslipDaoFactory;
import providers.PlacedBetslipRepositoryFactory;
import providers.RemoteConfigManagerFactory;
import providers.SharedPreferencesFactory;
import providers.SimulationEngineFactory;
import providers.SplashDataLoaderFactory;
import providers.UpdateRepositoryFactory;
import providers.UserRepositoryFactory;

import app.betting.BetHistoryRepository;
import app.betting.JalveDorRepository;
import app.betting.BookingCodeRepository;
import app.betting.ConfigRepository;
import app.betting.FavoritesRepository;
import app.betting.InPlayViewModel2;
import app.betting.MatchesRepository;
import app.betting.PlacedJalvedorRepository;
import app.betting.UpdateRepository;
import app.betting.UserRepository;

import app.jalvedor.ArchiveDao;
import app.jalvedor.AuthMatchesDao;
import app.jalvedor.BookingCodeDao;
import app.jalvedor.PlacedJalvedorDao;
import app.jalvedor.AuthMatchRepository;

import app.leaderboard.FavoriteMatchDao;
import app.leaderboard.LeaderboardPreferences;

import app.auth.AuthRepository;
import app.leaderboard.data.LeaderboardRepository;
import domain.MaintenanceRepository;

import matches.MatchGroupingService;
import simulation.SimulationEngine;
import favorites.FavoritesStateManager;
import app.chat.SystemStatusRepositoryImpl;
import app.booking.check.FirestoreBookingCodeChecker;
import usecase.GetMatchUseCase;

import authkeys.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import historykeys.BetHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import historykeys.PlacedBetHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import leaderboardkeys.LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory;
import namingkeys.NamingViewModel_HiltModules_KeyModule_ProvideFactory;
import premiumkeys.PremiumPellaDexViewModel_HiltModules_KeyModule_ProvideFactory;
import simulationkeys.SimulationViewModel_HiltModules_KeyModule_ProvideFactory;
import subscriptionkeys.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import tutorialkeys.TutorialViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Abstract and never instantiated; it only hosts the static builder() entry point and the private
 * component implementations nested below, which reach one another through constructor references
 * rather than through this outer class.
 */
public abstract class DaggerMisavoApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a fresh Builder, and each build() on it creates an independent
   * SingletonCImpl, so two builds give two graphs whose singletons are not shared with each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only module the caller must supply, and the source of every raw application context
     * handed out by ApplicationContextModule_ProvideContextFactory.provideContext across all
     * components.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Builder has no setter for this module or for the two below, so build() always finds them
     * null and constructs each with its no-argument constructor.
     */
    private DatabaseModule databaseModule;

    private MpesaModule mpesaModule;

    private AnalyticsModule analyticsModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once on a null argument, so a missing context
      // fails here rather than later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MisavoApplication_HiltComponents$SingletonC build() {
      // The three optional modules get defaults, then checkBuilderRequirement throws
      // IllegalStateException naming ApplicationContextModule if the setter was never called. The
      // default for analyticsModule being set before that check has no effect on the result, since
      // each module is built with a no-argument constructor that needs nothing from the others.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (mpesaModule == null) {
        this.mpesaModule = new MpesaModule();
      }
      // The modules are only stored by SingletonCImpl; its constructor installs providers but
      // builds no dependency, so this call stays cheap and no Firebase, database or network object
      // exists yet when it returns.
      return new SingletonCImpl(applicationContextModule, databaseModule, mpesaModule, analyticsModule);
    }
  }

  /**
   * One per retained activity scope, made by ActivityRetainedCBuilder from
   * SingletonCImpl.retainedComponentBuilder(). It owns only the ActivityRetainedLifecycle binding
   * and passes itself together with SingletonCImpl to every ActivityCImpl it builds, so activities
   * under the same retained scope share one lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends MisavoApplication_HiltComponents$ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck runs case 0 once and caches the result, so getActivityRetainedLifecycle
      // returns the same object for the life of this component, while another
      // ActivityRetainedCImpl gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder on every call; the ActivityCImpl it builds keeps a reference to
      // this retained component and to SingletonCImpl.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Only id 0 exists in this component; any other id throws AssertionError carrying that id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built per Activity by ActivityCBuilder. It field-injects activities from SingletonCImpl's
   * singletons and supplies the ViewModel factory pieces, namely the key set and a
   * ViewModelCBuilder, that FragmentCImpl also reuses.
   */
  private static final class ActivityCImpl extends MisavoApplication_HiltComponents$ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key map and a new ViewModelCBuilder on every call. Hilt's factory uses the
      // key set to decide whether it creates a requested ViewModel class, then uses the builder to
      // make a ViewModelCImpl for that ViewModel, whose getHiltViewModelMap supplies the provider
      // that constructs it.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /** The key set as Hilt reads it: each view-model class name mapped to true. */
    private static Map<Class<?>, Boolean> viewModelKeys(String... classNames) {
      MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(classNames.length);
      // Every name maps to Boolean.TRUE; a name passed twice leaves a single entry, because the
      // builder is keyed by the class-name string.
      for (String className : classNames) {
        keys.put(className, Boolean.TRUE);
      }
      // LazyClassKeyMap keeps the string keys and matches a Class argument by its name at lookup
      // time, so none of the listed ViewModel classes has to be loaded just to build this set.
      return LazyClassKeyMap.of(keys.build());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the same 28 ViewModel classes that ViewModelCImpl.getHiltViewModelMap maps, one key
      // module per class. A class missing from this set is not looked up in that map even if it
      // has an entry there.
      return viewModelKeys(AllEventsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArchiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BetHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JalveDorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectionMismatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FinishedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FreeTipsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InPlayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MpesaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NamingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NextHourViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlacedBetHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PremiumPellaDexViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SimulationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StandingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpcomingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.misavo.tips.ui.chat.ChatViewModel_HiltModules$KeyModule.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a ViewModelCBuilder of the same kind getHiltInternalFactoryFactory passes to Hilt;
      // both savedStateHandle and viewModelLifecycle must be set on it before build(), or build()
      // throws.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views created through this builder hang off the activity directly; views inside a fragment
      // go through FragmentCImpl.viewWithFragmentComponentBuilder instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      // Delegates to injectMainActivity2, which sets seven fields, each from a SingletonCImpl
      // provider, so every MainActivity instance receives the same app-wide objects.
      injectMainActivity2(arg0);
    }

    @Override
    public void injectAuthActivity(AuthActivity arg0) {
    }

    @Override
    public void injectDebugUpdateActivity(DebugUpdateActivity arg0) {
      injectDebugUpdateActivity2(arg0);
    }

    @Override
    public void injectSubscriptionDebugActivity(SubscriptionDebugActivity arg0) {
      injectSubscriptionDebugActivity2(arg0);
    }

    @Override
    public void injectMaintenanceActivity(MaintenanceActivity arg0) {
      injectMaintenanceActivity2(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @Override
    public void injectMarketCorrelationActivity(MarketCorrelationActivity arg0) {
    }

    /**
     * This LifecycleActivity overload performs no injection, unlike the MainActivity overload above.
     * No injector interface declares it, so it overrides nothing.
     */
    public void injectMainActivity(LifecycleActivity arg0) {
    }

    /**
     * Each injector call resolves its provider at that moment, so the first MainActivity injection
     * can construct MatchDataManager, CollectionDateFetcher and their chains if application
     * injection has not done so. The PremiumStatusManager field is filled from
     * premiumStatusManagerProvider (case 21), not from provideAuthStateManagerProvider.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.provideUserRepositoryProvider.get());
      MainActivity_MembersInjector.injectMatchDataManager(instance, singletonCImpl.provideMatchDataManagerProvider.get());
      // MaintenanceManager (case 39) resolves SubscriptionMonitor (case 35) when first built, the
      // same SubscriptionMonitor instance that SubscriptionDebugActivity and MaintenanceActivity
      // receive directly.
      MainActivity_MembersInjector.injectMaintenanceManager(instance, singletonCImpl.maintenanceManagerProvider.get());
      MainActivity_MembersInjector.injectTutorialManager(instance, singletonCImpl.tutorialManagerProvider.get());
      MainActivity_MembersInjector.injectPremiumStatusManager(instance, singletonCImpl.premiumStatusManagerProvider.get());
      MainActivity_MembersInjector.injectCollectionDateFetcher(instance, singletonCImpl.provideCollectionDateFetcherProvider.get());
      MainActivity_MembersInjector.injectPostPaymentRefreshManager(instance, singletonCImpl.postPaymentRefreshManagerProvider.get());
      return instance;
    }

    private DebugUpdateActivity injectDebugUpdateActivity2(DebugUpdateActivity instance) {
      // The RemoteConfigManager here is the case-41 singleton that SplashViewModel also receives,
      // so settings changed through this debug screen are seen by the splash flow's object.
      DebugUpdateActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.provideRemoteConfigManagerProvider.get());
      return instance;
    }

    private SubscriptionDebugActivity injectSubscriptionDebugActivity2(SubscriptionDebugActivity instance) {
      SubscriptionDebugActivity_MembersInjector.injectSubscriptionMonitor(instance, singletonCImpl.subscriptionMonitorProvider.get());
      return instance;
    }

    private MaintenanceActivity injectMaintenanceActivity2(MaintenanceActivity instance) {
      // Firestore, SubscriptionMonitor and MaintenanceManager all come from DoubleCheck providers,
      // and MaintenanceManager wraps the same SubscriptionMonitor instance this activity gets
      // directly.
      MaintenanceActivity_MembersInjector.injectFirebaseFirestore(instance, singletonCImpl.provideFirebaseFirestoreProvider.get());
      MaintenanceActivity_MembersInjector.injectSubscriptionMonitor(instance, singletonCImpl.subscriptionMonitorProvider.get());
      MaintenanceActivity_MembersInjector.injectMaintenanceManager(instance, singletonCImpl.maintenanceManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // SplashActivity and SplashViewModel (ViewModel case 21) receive one and the same
      // MatchDataManager instance.
      SplashActivity_MembersInjector.injectMatchDataManager(instance, singletonCImpl.provideMatchDataManagerProvider.get());
      return instance;
    }

    /**
     * Collects the SavedStateHandle and ViewModelLifecycle for one ViewModel; Hilt's factory sets
     * both and then calls build(). Values set on a builder stay there, so a reused builder passes
     * the last ones set into each component it builds.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilderBinding {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public MisavoApplication_HiltComponents$ViewModelC build() {
        // Both checks throw IllegalStateException naming the missing type, so a builder whose
        // setters were skipped never produces a ViewModelCImpl.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
      }
    }
  }

  /**
   * Made for each ViewModel that Hilt's factory creates, with that ViewModel's SavedStateHandle
   * and lifecycle. It holds 28 unscoped providers, one per ViewModel type, exposed through
   * getHiltViewModelMap. Apart from getMatchUseCase and the objects case 27 builds inline, every
   * constructor argument comes from SingletonCImpl, so ViewModels are new while their
   * collaborators are shared.
   */
  private static final class ViewModelCImpl extends MisavoApplication_HiltComponents$ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AllEventsViewModel> allEventsViewModelProvider;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<BetHistoryViewModel> betHistoryViewModelProvider;

    private Provider<JalveDorViewModel> jalveDorViewModelProvider;

    private Provider<CollectionMismatchViewModel> collectionMismatchViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<FinishedViewModel> finishedViewModelProvider;

    private Provider<FreeTipsViewModel> freeTipsViewModelProvider;

    private Provider<InPlayViewModel> inPlayViewModelProvider;

    private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<MatchDetailsViewModel> matchDetailsViewModelProvider;

    private Provider<MatchesViewModel> matchesViewModelProvider;

    private Provider<MpesaViewModel> mpesaViewModelProvider;

    private Provider<NamingViewModel> namingViewModelProvider;

    private Provider<NextHourViewModel> nextHourViewModelProvider;

    private Provider<PlacedBetHistoryViewModel> placedBetHistoryViewModelProvider;

    private Provider<PreferenceViewModel> preferenceViewModelProvider;

    private Provider<PremiumPellaDexViewModel> premiumPellaDexViewModelProvider;

    private Provider<SimulationViewModel> simulationViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StandingsViewModel> standingsViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<TermsViewModel> termsViewModelProvider;

    private Provider<TutorialViewModel> tutorialViewModelProvider;

    private Provider<UpcomingViewModel> upcomingViewModelProvider;

    private Provider<com.misavo.tips.ui.chat.ChatViewModel> chatViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not cached: each call returns a new GetMatchUseCase around the MatchesRepository singleton, so
     * every MatchDetailsViewModel gets its own use case.
     */
    private GetMatchUseCase getMatchUseCase() {
      return new GetMatchUseCase(singletonCImpl.provideMatchesRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // No DoubleCheck here, so every get() builds a new ViewModel. Ids 0 to 27 select the case in
      // SwitchingProvider.get() and must stay paired with the field of the same ViewModel type.
      this.allEventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.archiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.betHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.jalveDorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.collectionMismatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.finishedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.freeTipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.inPlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.leaderboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.matchDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.matchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mpesaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.namingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.nextHourViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.placedBetHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.preferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.premiumPellaDexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.simulationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.standingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.termsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.tutorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.upcomingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys must be the fully qualified class names of the ViewModels. They must match the
      // classes listed by getViewModelKeys in ActivityCImpl, so renaming or moving a ViewModel
      // class means changing its string here too. There are 28 entries, matching the expected size
      // given to the builder. A duplicate key replaces the earlier entry. None of these providers is
      // scoped, so each get() constructs a new ViewModel; keeping one per screen across
      // configuration changes is left to the ViewModel store.
      return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(28).put("com.misavo.tips.presentation.matches.AllEventsViewModel", ((Provider) allEventsViewModelProvider)).put("com.misavo.tips.presentation.archive.ArchiveViewModel", ((Provider) archiveViewModelProvider)).put("com.misavo.tips.presentation.auth.viewmodel.AuthViewModel", ((Provider) authViewModelProvider)).put("com.misavo.tips.presentation.history.BetHistoryViewModel", ((Provider) betHistoryViewModelProvider)).put("com.misavo.tips.presentation.jalvedor.JalveDorViewModel", ((Provider) jalveDorViewModelProvider)).put("com.misavo.tips.presentation.common.CollectionMismatchViewModel", ((Provider) collectionMismatchViewModelProvider)).put("com.misavo.tips.ui.screens.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("com.misavo.tips.presentation.matches.FinishedViewModel", ((Provider) finishedViewModelProvider)).put("com.misavo.tips.presentation.tips.FreeTipsViewModel", ((Provider) freeTipsViewModelProvider)).put("com.misavo.tips.presentation.matches.InPlayViewModel", ((Provider) inPlayViewModelProvider)).put("com.misavo.tips.presentation.leaderboard.LeaderboardViewModel", ((Provider) leaderboardViewModelProvider)).put("com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel", ((Provider) maintenanceViewModelProvider)).put("com.misavo.tips.presentation.matches.MatchDetailsViewModel", ((Provider) matchDetailsViewModelProvider)).put("com.misavo.tips.presentation.matches.MatchesViewModel", ((Provider) matchesViewModelProvider)).put("com.misavo.mpesa.viewmodel.MpesaViewModel", ((Provider) mpesaViewModelProvider)).put("com.misavo.tips.presentation.naming.NamingViewModel", ((Provider) namingViewModelProvider)).put("com.misavo.tips.presentation.matches.NextHourViewModel", ((Provider) nextHourViewModelProvider)).put("com.misavo.tips.presentation.history.PlacedBetHistoryViewModel", ((Provider) placedBetHistoryViewModelProvider)).put("com.misavo.tips.presentation.common.PreferenceViewModel", ((Provider) preferenceViewModelProvider)).put("com.misavo.tips.presentation.premium.PremiumPellaDexViewModel", ((Provider) premiumPellaDexViewModelProvider)).put("com.misavo.tips.presentation.simulation.SimulationViewModel", ((Provider) simulationViewModelProvider)).put("com.misavo.tips.presentation.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.misavo.tips.ui.components.StandingsViewModel", ((Provider) standingsViewModelProvider)).put("com.misavo.tips.presentation.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.misavo.tips.presentation.terms.TermsViewModel", ((Provider) termsViewModelProvider)).put("com.misavo.tips.presentation.tutorial.TutorialViewModel", ((Provider) tutorialViewModelProvider)).put("com.misavo.tips.presentation.matches.UpcomingViewModel", ((Provider) upcomingViewModelProvider)).put("com.misavo.tips.ui.chat.ChatViewModel", ((Provider) chatViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: none of the 28 ViewModels here is created through an assisted factory, so every
      // request is served from getHiltViewModelMap.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Each id builds one ViewModel type. The argument list in each case must match that
     * ViewModel's injected constructor in order and type, and every argument is fetched from
     * SingletonCImpl at the moment get() runs, so the first ViewModel of a kind can trigger
     * construction of singletons nothing has asked for yet.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Example: a request for MatchesViewModel finds the key
        // com.misavo.tips.presentation.matches.MatchesViewModel, whose provider carries id 13, so
        // get() lands on case 13 and builds a new MatchesViewModel from twelve arguments, eleven
        // singletons plus the raw application context.
        switch (id) {
          case 0: // com.misavo.tips.presentation.matches.AllEventsViewModel 
          // Thirteen singletons, including SyncStateHolder (case 46), which only this ViewModel
          // receives, and PostPaymentRefreshManager; the first AllEventsViewModel can therefore
          // build most of the match-sync chain if nothing has built it before.
          return (T) new AllEventsViewModel(singletonCImpl.provideMatchDataManagerProvider.get(), singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideInPlayRepositoryProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.badgeCalculationManagerProvider.get(), singletonCImpl.matchGroupingServiceProvider.get(), singletonCImpl.groupedMatchesCacheProvider.get(), singletonCImpl.realtimeListenerServiceProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get(), singletonCImpl.premiumStatusManagerProvider.get(), singletonCImpl.firestoreSyncServiceProvider.get(), singletonCImpl.provideCollectionPreferencesProvider.get(), singletonCImpl.postPaymentRefreshManagerProvider.get());

          case 1: // com.misavo.tips.presentation.archive.ArchiveViewModel 
          // ArchiveDao reads from the shared AppDatabase and MatchMapper comes from
          // DatabaseModule, both cached, so each ArchiveViewModel reuses them.
          return (T) new ArchiveViewModel(singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideArchiveDaoProvider.get(), singletonCImpl.provideMatchMapperProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 2: // com.misavo.tips.presentation.auth.viewmodel.AuthViewModel 
          // Receives both AuthRepository (case 18) and the AuthorizationManager from
          // provideAuthStateManagerProvider (case 22), plus the raw application context rather
          // than the AppContextFactory one from case 15.
          return (T) new AuthViewModel(singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.provideAuthStateManagerProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.preferenceManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.misavo.tips.presentation.history.BetHistoryViewModel 
          return (T) new BetHistoryViewModel(singletonCImpl.provideBetHistoryRepositoryProvider.get());

          case 4: // com.misavo.tips.presentation.jalvedor.JalveDorViewModel 
          // Fifteen arguments. The last is not cached:
          // databaseModule.provideRecyclerBinSelectionDao runs on the AppDatabase singleton each
          // time a JalveDorViewModel is built. provideDateFetcherProvider here yields the
          // JalveDorValidator of case 54, and sharedPrefsManagerProvider yields
          // LastUsedBookingStore (case 51).
          return (T) new JalveDorViewModel(singletonCImpl.provideJalveDorRepositoryProvider.get(), singletonCImpl.provideBetHistoryRepositoryProvider.get(), singletonCImpl.provideBookingCodeRepositoryProvider.get(), singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.provideAuthStateManagerProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.provideDateFetcherProvider.get(), singletonCImpl.provideNamingUtilsProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.providePlacedJalvedorRepositoryProvider.get(), singletonCImpl.jalvedorMonitorServiceProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.leaderboardPreferencesProvider.get(), singletonCImpl.databaseModule.provideRecyclerBinSelectionDao(singletonCImpl.provideAppDatabaseProvider.get()));

          case 5: // com.misavo.tips.presentation.common.CollectionMismatchViewModel 
          // collectionMismatchSnackbarServiceProvider yields the case-55 CollectionChecker, built
          // from Firestore alone, so every CollectionMismatchViewModel shares that one checker.
          return (T) new CollectionMismatchViewModel(singletonCImpl.collectionMismatchSnackbarServiceProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get());

          case 6: // com.misavo.tips.ui.screens.ContactUsViewModel 
          return (T) new ContactUsViewModel(singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 7: // com.misavo.tips.presentation.matches.FinishedViewModel 
          // Finished and Upcoming take the same nine arguments in the same order:
          // MatchesRepository, the case-42 InPlayViewModel2, Firestore, FavoritesStateManager,
          // CollectionManager, analytics, FirebaseAuth, MatchGroupingService and MatchStateHolder.
          return (T) new FinishedViewModel(singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideInPlayRepositoryProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFavoritesStateManagerProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.matchGroupingServiceProvider.get(), singletonCImpl.groupedMatchesCacheProvider.get());

          case 8: // com.misavo.tips.presentation.tips.FreeTipsViewModel 
          // Eight singletons; the AuthorizationManager here is premiumStatusManagerProvider (case
          // 21), the same object getAuthorizationManager returns.
          return (T) new FreeTipsViewModel(singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideJalveDorRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.provideMatchDataManagerProvider.get(), singletonCImpl.premiumStatusManagerProvider.get());

          case 9: // com.misavo.tips.presentation.matches.InPlayViewModel 
          // Same grouping pair as Finished and Upcoming, but without Firestore and with
          // BadgeCalculationManager (case 43), which itself holds the same MatchGroupingService
          // instance passed alongside it.
          return (T) new InPlayViewModel(singletonCImpl.provideInPlayRepositoryProvider.get(), singletonCImpl.provideFavoritesStateManagerProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.badgeCalculationManagerProvider.get(), singletonCImpl.matchGroupingServiceProvider.get(), singletonCImpl.groupedMatchesCacheProvider.get());

          case 10: // com.misavo.tips.presentation.leaderboard.LeaderboardViewModel 
          // bookingCodeNotificationServiceProvider yields the case-36 BookingCodeMonitor, the same
          // instance injected into MisavoApplication, and LeaderboardPreferences is the one the
          // booking-code worker also reads.
          return (T) new LeaderboardViewModel(singletonCImpl.provideLeaderboardRepositoryProvider.get(), singletonCImpl.leaderboardPreferencesProvider.get(), singletonCImpl.bookingCodeNotificationServiceProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 11: // com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel 
          return (T) new MaintenanceViewModel(singletonCImpl.bindSystemStatusRepositoryProvider.get());

          case 12: // com.misavo.tips.presentation.matches.MatchDetailsViewModel 
          // getMatchUseCase() builds a fresh GetMatchUseCase for this ViewModel; every other argument
          // is an app-wide singleton.
          return (T) new MatchDetailsViewModel(singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideFavoritesStateManagerProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), viewModelCImpl.getMatchUseCase(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideIAuthRepositoryProvider.get());

          case 13: // com.misavo.tips.presentation.matches.MatchesViewModel 
          // Receives both AuthorizationManager bindings, premiumStatusManagerProvider (case 21)
          // and provideAuthStateManagerProvider (case 22), and MatchSyncCoordinator (case 7),
          // which SubscriptionViewModel also shares.
          return (T) new MatchesViewModel(singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideFavoritesStateManagerProvider.get(), singletonCImpl.networkConnectivityManagerProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideMatchDataManagerProvider.get(), singletonCImpl.matchSyncCoordinatorProvider.get(), singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.provideAuthStateManagerProvider.get(), singletonCImpl.premiumStatusManagerProvider.get(), singletonCImpl.badgeCalculationManagerProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.misavo.mpesa.viewmodel.MpesaViewModel 
          // The dispatcher is not cached: MpesaModule's provideIoDispatcher runs for each
          // MpesaViewModel. MpesaService (case 61) was built with the second SharedPreferences
          // binding (case 66), not the case-5 one the rest of the app uses.
          return (T) new MpesaViewModel(singletonCImpl.provideMpesaServiceProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), MpesaModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.mpesaModule));

          case 15: // com.misavo.tips.presentation.naming.NamingViewModel 
          // NamingUtils is the case-50 singleton that BetHistoryRepository (case 49) and
          // JalveDorViewModel also hold.
          return (T) new NamingViewModel(singletonCImpl.provideNamingUtilsProvider.get());

          case 16: // com.misavo.tips.presentation.matches.NextHourViewModel 
          // The widest of the list screens: the Finished set plus BadgeCalculationManager, ten
          // arguments in all, every one of them a singleton.
          return (T) new NextHourViewModel(singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideInPlayRepositoryProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFavoritesStateManagerProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.badgeCalculationManagerProvider.get(), singletonCImpl.matchGroupingServiceProvider.get(), singletonCImpl.groupedMatchesCacheProvider.get());

          case 17: // com.misavo.tips.presentation.history.PlacedBetHistoryViewModel 
          // PlacedJalvedorRepository (case 38) sits on PlacedJalvedorDao, while JalveDorRepository
          // (case 52) is built straight from the AppDatabase, so the two repositories read through
          // different DAO paths.
          return (T) new PlacedBetHistoryViewModel(singletonCImpl.providePlacedJalvedorRepositoryProvider.get(), singletonCImpl.provideJalveDorRepositoryProvider.get());

          case 18: // com.misavo.tips.presentation.common.PreferenceViewModel 
          // preferenceManagerProvider yields the case-48 EmailPreferences over the case-5
          // SharedPreferences; AuthViewModel and SubscriptionViewModel receive the same instance.
          return (T) new PreferenceViewModel(singletonCImpl.preferenceManagerProvider.get());

          case 19: // com.misavo.tips.presentation.premium.PremiumPellaDexViewModel 
          // Uses provideAuthStateManagerProvider (case 22) and the shared MatchStateHolder, so
          // state this screen writes there is seen by the list screens.
          return (T) new PremiumPellaDexViewModel(singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideJalveDorRepositoryProvider.get(), singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.provideAuthStateManagerProvider.get(), singletonCImpl.groupedMatchesCacheProvider.get());

          case 20: // com.misavo.tips.presentation.simulation.SimulationViewModel 
          // SimulationEngine (case 67) has no dependencies and is cached, so every
          // SimulationViewModel drives the same engine.
          return (T) new SimulationViewModel(singletonCImpl.provideSimulationEngineProvider.get());

          case 21: // com.misavo.tips.presentation.splash.SplashViewModel 
          // Sixteen arguments, the widest constructor here. unifiedMatchesDaoProvider supplies
          // AuthMatchRepository (case 11), sessionManagerProvider supplies BookingCodeKeys (case
          // 24) and provideSplashDataLoaderProvider supplies UpdateStateHolder (case 71), so the
          // first SplashViewModel also builds the update chain of cases 68 to 71.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.provideUpdateRepositoryProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideCollectionPreferencesProvider.get(), singletonCImpl.networkConnectivityManagerProvider.get(), singletonCImpl.provideRemoteConfigManagerProvider.get(), singletonCImpl.provideApkDownloaderProvider.get(), singletonCImpl.provideMatchDataManagerProvider.get(), singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.firestoreSyncServiceProvider.get(), singletonCImpl.premiumStatusManagerProvider.get(), singletonCImpl.appStartupInitializerProvider.get(), singletonCImpl.unifiedMatchesDaoProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.provideSplashDataLoaderProvider.get());

          case 22: // com.misavo.tips.ui.components.StandingsViewModel 
          // Needs only Firestore; TermsViewModel (case 24) and ContactUsViewModel share the same
          // Firestore instance.
          return (T) new StandingsViewModel(singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 23: // com.misavo.tips.presentation.subscription.SubscriptionViewModel 
          // SubscriptionViewModel gets AuthMatchesDao (case 8) directly, the DAO that
          // AuthMatchRepository and MatchSyncCoordinator are built on.
          return (T) new SubscriptionViewModel(singletonCImpl.preferenceManagerProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.matchSyncCoordinatorProvider.get(), singletonCImpl.provideAuthMatchesDaoProvider.get());

          case 24: // com.misavo.tips.presentation.terms.TermsViewModel 
          return (T) new TermsViewModel(singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 25: // com.misavo.tips.presentation.tutorial.TutorialViewModel 
          // TutorialManager (case 40) is the singleton also injected into MainActivity, so
          // tutorial state is one object for both.
          return (T) new TutorialViewModel(singletonCImpl.tutorialManagerProvider.get());

          case 26: // com.misavo.tips.presentation.matches.UpcomingViewModel 
          return (T) new UpcomingViewModel(singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideInPlayRepositoryProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFavoritesStateManagerProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.matchGroupingServiceProvider.get(), singletonCImpl.groupedMatchesCacheProvider.get());

          case 27: // com.misavo.tips.ui.chat.ChatViewModel
          // Unlike the other cases, this builds objects inline on every call: a ChatRepository
          // around a new ChatApiClient, a ChatCacheManager and a ChatNotificationManager, none
          // cached. The case-73 SessionManager goes to both the repository and the ViewModel, so
          // they hold one instance. The Application cast throws ClassCastException unless the
          // context ApplicationContextModule holds is the Application itself.
          return (T) new com.misavo.tips.ui.chat.ChatViewModel(new app.chat.ChatRepository(new com.misavo.tips.data.api.ChatApiClient(), singletonCImpl.chatSessionManagerProvider.get()), (android.app.Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chatNotifierProvider.get(), new com.misavo.tips.data.local.ChatCacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.chatSessionManagerProvider.get(), new app.chat2.ChatNotificationManager(singletonCImpl.chatNotificationPreferencesProvider.get()));

          // Only ids 0 to 27 are valid; any other id throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build(); each build() yields a separate
   * ActivityRetainedCImpl with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements MainActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MisavoApplication_HiltComponents$ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the setter was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Built by ActivityRetainedCImpl for one activity; build() throws IllegalStateException unless
   * activity() was called first.
   */
  private static final class ActivityCBuilder implements MainActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MisavoApplication_HiltComponents$ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * One per Service instance, made through ServiceCBuilder straight from SingletonCImpl, so
   * services reach app-wide bindings without any activity or retained component in between.
   */
  private static final class ServiceCImpl extends MisavoApplication_HiltComponents$ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService arg0) {
    }
  }

  /**
   * Same setter-then-build rule as the other builders: service() rejects null immediately, and
   * build() throws IllegalStateException if service() was never called.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilderBinding {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MisavoApplication_HiltComponents$ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Built from a FragmentCImpl; the View passed to view() is required, and the resulting component
   * keeps the fragment, activity, retained and singleton components it was given.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilderBinding {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MisavoApplication_HiltComponents$ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds references up through the fragment, activity, retained and singleton components and
   * declares no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends MisavoApplication_HiltComponents$ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Built per Fragment via FragmentCBuilder from an ActivityCImpl. Its field injections draw only
   * on SingletonCImpl, and its ViewModel factory is the activity's.
   */
  private static final class FragmentCImpl extends MisavoApplication_HiltComponents$FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's key set and ViewModel builder, so a ViewModel requested
      // from a fragment resolves through the same 28 bindings.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectFreeTipsFragment(FreeTipsFragment arg0) {
    }

    @Override
    public void injectMarketCorrelationFragment(MarketCorrelationFragment arg0) {
      injectMarketCorrelationFragment2(arg0);
    }

    @Override
    public void injectTipsFragment(TipsFragment arg0) {
      injectTipsFragment2(arg0);
    }

    private MarketCorrelationFragment injectMarketCorrelationFragment2(
        MarketCorrelationFragment instance) {
      // The MatchesRepository here is the case-26 singleton, shared with the ViewModels and
      // MisavoApplication.
      MarketCorrelationFragment_MembersInjector.injectMatchesRepository(instance, singletonCImpl.provideMatchesRepositoryProvider.get());
      return instance;
    }

    private TipsFragment injectTipsFragment2(TipsFragment instance) {
      // Reaches the fetcher through the DelegateFactory field, so it is the same
      // CollectionDateFetcher that getCollectionDateFetcher returns.
      TipsFragment_MembersInjector.injectCollectionDateFetcher(instance, singletonCImpl.provideCollectionDateFetcherProvider.get());
      return instance;
    }
  }

  /**
   * Requires a Fragment before build(); each build() returns a new FragmentCImpl under the same
   * activity component.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilderBinding {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MisavoApplication_HiltComponents$FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Carries references up to activity, retained and singleton components and declares no bindings
   * of its own.
   */
  private static final class ViewCImpl extends MisavoApplication_HiltComponents$ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Same rule as the other builders: view() rejects null, and build() throws IllegalStateException
   * naming View if it was skipped.
   */
  private static final class ViewCBuilder implements ViewComponentBuilderBinding {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MisavoApplication_HiltComponents$ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root of the graph, one per Builder.build(). It owns every app-wide provider; child components
   * reach these through their singletonCImpl reference. All provider fields are assigned in
   * initialize and read by SwitchingProvider only at get() time.
   */
  private static final class SingletonCImpl extends MisavoApplication_HiltComponents$SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final MpesaModule mpesaModule;

    private final AnalyticsModule analyticsModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<PlacedJalvedorDao> providePlacedJalvedorDaoProvider;

    private Provider<FirebaseFirestore> provideFirebaseFirestoreProvider;

    /**
     * Two SharedPreferences bindings share this type. This one (case 5, SharedPreferencesFactory)
     * reaches CollectionDateFetcher, AuthRepository, MatchesRepository, ConfigRepository and
     * EmailPreferences; provideSharedPreferencesProvider2 (case 66) reaches only MpesaService.
     * Which one a consumer gets depends on the field its case reads, not on the type.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<CollectionFetchCoordinator> provideCollectionFetchCoordinatorProvider;

    private Provider<AuthMatchesDao> provideAuthMatchesDaoProvider;

    private Provider<CollectionDateFetcher> provideCollectionDateFetcherProvider;

    private Provider<CollectionManager> provideCollectionManagerProvider;

    private Provider<AuthMatchRepository> unifiedMatchesDaoProvider;

    private Provider<MatchMapper> provideMatchMapperProvider;

    private Provider<DocumentProcessor> documentProcessorProvider;

    private Provider<Context> provideAppContextProvider;

    private Provider<PremiumFlagStore> firestoreFetchFlagManagerProvider;

    private Provider<CollectionHolder> provideCollectionPreferencesProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<NetworkMonitor> networkConnectivityManagerProvider;

    private Provider<AuthorizationManager> premiumStatusManagerProvider;

    private Provider<AuthRepository> provideIAuthRepositoryProvider;

    /**
     * Second AuthorizationManager binding (case 22), built by AuthStateManagerFactory from
     * AuthRepository and the case-21 manager. AuthViewModel, JalveDorViewModel, MatchesViewModel,
     * PremiumPellaDexViewModel and SyncStateHolder read this field; getAuthorizationManager and
     * the remaining consumers read premiumStatusManagerProvider.
     */
    private Provider<AuthorizationManager> provideAuthStateManagerProvider;

    private Provider<CollectionPreferencesHolder> firebaseAppCheckManagerProvider;

    private Provider<PostAuthInitWaiter> appStartupInitializerProvider;

    private Provider<BookingCodeKeys> sessionManagerProvider;

    private Provider<FirestoreSyncService> firestoreSyncServiceProvider;

    private Provider<MatchSyncCoordinator> matchSyncCoordinatorProvider;

    private Provider<MatchesRepository> provideMatchesRepositoryProvider;

    private Provider<MatchDataManager> provideMatchDataManagerProvider;

    private Provider<JalvedorMonitorWorkerFactory> jalvedorMonitorWorker_AssistedFactoryProvider;

    private Provider<FirebaseAppCheck> provideFirebaseAppCheckProvider;

    private Provider<FirestoreBookingCodeChecker> checkBookingCodesUseCaseImplProvider;

    private Provider<LeaderboardPreferences> leaderboardPreferencesProvider;

    private Provider<BookingCodeDao> provideBookingCodeDaoProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<BookingCodeMonitorWorkerFactory> bookingCodeMonitorWorker_AssistedFactoryProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SubscriptionMonitor> subscriptionMonitorProvider;

    private Provider<BookingCodeMonitor> bookingCodeNotificationServiceProvider;

    private Provider<PendingJalvedorChecker> jalvedorMonitorServiceProvider;

    private Provider<PlacedJalvedorRepository> providePlacedJalvedorRepositoryProvider;

    private Provider<MaintenanceManager> maintenanceManagerProvider;

    private Provider<TutorialManager> tutorialManagerProvider;

    private Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

    private Provider<InPlayViewModel2> provideInPlayRepositoryProvider;

    private Provider<MatchGroupingService> matchGroupingServiceProvider;

    private Provider<BadgeCalculationManager> badgeCalculationManagerProvider;

    private Provider<MatchStateHolder> groupedMatchesCacheProvider;

    private Provider<SyncStateHolder> realtimeListenerServiceProvider;

    private Provider<ArchiveDao> provideArchiveDaoProvider;

    private Provider<EmailPreferences> preferenceManagerProvider;

    private Provider<BetHistoryRepository> provideBetHistoryRepositoryProvider;

    private Provider<NamingUtils> provideNamingUtilsProvider;

    private Provider<LastUsedBookingStore> sharedPrefsManagerProvider;

    private Provider<JalveDorRepository> provideJalveDorRepositoryProvider;

    private Provider<BookingCodeRepository> provideBookingCodeRepositoryProvider;

    private Provider<JalveDorValidator> provideDateFetcherProvider;

    private Provider<CollectionChecker> collectionMismatchSnackbarServiceProvider;

    private Provider<FavoritesStateManager> provideFavoritesStateManagerProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<FavoriteMatchDao> provideFavoriteMatchDaoProvider;

    private Provider<LeaderboardRepository> provideLeaderboardRepositoryProvider;

    private Provider<SystemStatusRepositoryImpl> systemStatusRepositoryImplProvider;

    private Provider<MaintenanceRepository> bindSystemStatusRepositoryProvider;

    private Provider<MpesaApiService> provideMpesaApiServiceProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider2;

    private Provider<MpesaService> provideMpesaServiceProvider;

    private Provider<SimulationEngine> provideSimulationEngineProvider;

    private Provider<UpdateRepository> provideUpdateRepositoryProvider;

    private Provider<AppUpdateHelper> provideAppUpdateManagerWrapperProvider;

    private Provider<UpdateDownloader> provideApkDownloaderProvider;

    private Provider<UpdateStateHolder> provideSplashDataLoaderProvider;

    private Provider<PostPaymentRefreshManager> postPaymentRefreshManagerProvider;

    /**
     * Holds com.misavo.tips.data.local.SessionManager (case 73); the field sessionManagerProvider
     * above holds BookingCodeKeys (case 24), a different object.
     */
    private Provider<com.misavo.tips.data.local.SessionManager> chatSessionManagerProvider;

    private Provider<ChatNotificationPreferences> chatNotificationPreferencesProvider;

    private Provider<ChatNotifier> chatNotifierProvider;

    private Provider<ChatNotificationWorkerFactory> chatNotificationWorker_AssistedFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Interceptor> provideMpesaInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, MpesaModule mpesaModuleParam,
        AnalyticsModule analyticsModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.mpesaModule = mpesaModuleParam;
      this.analyticsModule = analyticsModuleParam;
      // Modules are stored before initialize runs; once the constructor returns, every provider
      // field is set, which the SwitchingProviders rely on when they read fields inside get().
      initialize(applicationContextModuleParam, databaseModuleParam, mpesaModuleParam, analyticsModuleParam);

    }

    /**
     * Not cached: each call wraps a newly built three-entry map in a new HiltWorkerFactory, and
     * injectMisavoApplication2 is its only caller. HiltWorkerFactory returns null for a worker
     * class name missing from the map, which lets WorkManager fall back to its default factory.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final MpesaModule mpesaModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      // The SwitchingProviders read sibling fields only inside get(), and nothing calls get()
      // during initialize, so assignment order here does not have to follow ids or dependencies.
      // It matters only where a line copies another field's current value: setDelegate below and
      // the DoubleCheck wrapped around systemStatusRepositoryImplProvider.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.providePlacedJalvedorDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlacedJalvedorDao>(singletonCImpl, 1));
      // DoubleCheck runs the wrapped SwitchingProvider once under a lock and returns that result
      // on every later get() from any thread. Example: the first
      // provideFirebaseFirestoreProvider.get() runs case 3, and all later calls return that same
      // FirebaseFirestore.
      this.provideFirebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonCImpl, 3));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 5));
      this.provideCollectionFetchCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<CollectionFetchCoordinator>(singletonCImpl, 6));
      this.provideAuthMatchesDaoProvider = DoubleCheck.provider(new SwitchingProvider<AuthMatchesDao>(singletonCImpl, 8));
      // CollectionDateFetcher sits in a dependency cycle. CollectionManager (case 10),
      // MatchSyncCoordinator (case 7), PostAuthInitWaiter (case 16) and others call get() on
      // this field while they are being built. The fetcher in turn needs MatchSyncCoordinator and
      // MatchDataManager. The field therefore starts as an empty DelegateFactory, so every
      // SwitchingProvider can refer to it before the real provider exists.
      this.provideCollectionDateFetcherProvider = new DelegateFactory<>();
      this.provideCollectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<CollectionManager>(singletonCImpl, 10));
      this.unifiedMatchesDaoProvider = DoubleCheck.provider(new SwitchingProvider<AuthMatchRepository>(singletonCImpl, 11));
      this.provideMatchMapperProvider = DoubleCheck.provider(new SwitchingProvider<MatchMapper>(singletonCImpl, 12));
      this.documentProcessorProvider = DoubleCheck.provider(new SwitchingProvider<DocumentProcessor>(singletonCImpl, 13));
      this.provideAppContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 15));
      this.firestoreFetchFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider<PremiumFlagStore>(singletonCImpl, 14));
      this.provideCollectionPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<CollectionHolder>(singletonCImpl, 17));
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 19));
      this.networkConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonCImpl, 20));
      this.premiumStatusManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationManager>(singletonCImpl, 21));
      this.provideIAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 18));
      this.provideAuthStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationManager>(singletonCImpl, 22));
      this.firebaseAppCheckManagerProvider = DoubleCheck.provider(new SwitchingProvider<CollectionPreferencesHolder>(singletonCImpl, 23));
      this.appStartupInitializerProvider = DoubleCheck.provider(new SwitchingProvider<PostAuthInitWaiter>(singletonCImpl, 16));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<BookingCodeKeys>(singletonCImpl, 24));
      this.firestoreSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirestoreSyncService>(singletonCImpl, 9));
      this.matchSyncCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<MatchSyncCoordinator>(singletonCImpl, 7));
      this.provideMatchesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MatchesRepository>(singletonCImpl, 26));
      this.provideMatchDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<MatchDataManager>(singletonCImpl, 25));
      // Completes the placeholder: from here, get() on provideCollectionDateFetcherProvider
      // forwards to a DoubleCheck over case 4. DelegateFactory accepts one delegate only; a second
      // setDelegate throws IllegalStateException, as would any get() made before this line.
      DelegateFactory.setDelegate(provideCollectionDateFetcherProvider, DoubleCheck.provider(new SwitchingProvider<CollectionDateFetcher>(singletonCImpl, 4)));
      // SingleCheck caches the first result without locking, so concurrent first calls may each
      // build a factory. The copies behave alike because the case-0 factory keeps no state of its
      // own and reads every collaborator from SingletonCImpl on each create().
      this.jalvedorMonitorWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<JalvedorMonitorWorkerFactory>(singletonCImpl, 0));
      this.provideFirebaseAppCheckProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAppCheck>(singletonCImpl, 29));
      this.checkBookingCodesUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<FirestoreBookingCodeChecker>(singletonCImpl, 28));
      this.leaderboardPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<LeaderboardPreferences>(singletonCImpl, 30));
      this.provideBookingCodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<BookingCodeDao>(singletonCImpl, 31));
      this.provideConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonCImpl, 32));
      // Same SingleCheck rule as the jalvedor worker factory above.
      this.bookingCodeMonitorWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<BookingCodeMonitorWorkerFactory>(singletonCImpl, 27));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 33));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 34));
      this.subscriptionMonitorProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionMonitor>(singletonCImpl, 35));
      this.bookingCodeNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookingCodeMonitor>(singletonCImpl, 36));
      this.providePlacedJalvedorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlacedJalvedorRepository>(singletonCImpl, 38));
      this.jalvedorMonitorServiceProvider = DoubleCheck.provider(new SwitchingProvider<PendingJalvedorChecker>(singletonCImpl, 37));
      this.maintenanceManagerProvider = DoubleCheck.provider(new SwitchingProvider<MaintenanceManager>(singletonCImpl, 39));
      this.tutorialManagerProvider = DoubleCheck.provider(new SwitchingProvider<TutorialManager>(singletonCImpl, 40));
      this.provideRemoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonCImpl, 41));
      this.provideInPlayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InPlayViewModel2>(singletonCImpl, 42));
      this.matchGroupingServiceProvider = DoubleCheck.provider(new SwitchingProvider<MatchGroupingService>(singletonCImpl, 44));
      this.badgeCalculationManagerProvider = DoubleCheck.provider(new SwitchingProvider<BadgeCalculationManager>(singletonCImpl, 43));
      this.groupedMatchesCacheProvider = DoubleCheck.provider(new SwitchingProvider<MatchStateHolder>(singletonCImpl, 45));
      this.realtimeListenerServiceProvider = DoubleCheck.provider(new SwitchingProvider<SyncStateHolder>(singletonCImpl, 46));
      this.provideArchiveDaoProvider = DoubleCheck.provider(new SwitchingProvider<ArchiveDao>(singletonCImpl, 47));
      this.preferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<EmailPreferences>(singletonCImpl, 48));
      this.provideNamingUtilsProvider = DoubleCheck.provider(new SwitchingProvider<NamingUtils>(singletonCImpl, 50));
      this.sharedPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<LastUsedBookingStore>(singletonCImpl, 51));
      this.provideBetHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BetHistoryRepository>(singletonCImpl, 49));
      this.provideJalveDorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<JalveDorRepository>(singletonCImpl, 52));
      this.provideDateFetcherProvider = DoubleCheck.provider(new SwitchingProvider<JalveDorValidator>(singletonCImpl, 54));
      this.provideBookingCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookingCodeRepository>(singletonCImpl, 53));
      this.collectionMismatchSnackbarServiceProvider = DoubleCheck.provider(new SwitchingProvider<CollectionChecker>(singletonCImpl, 55));
      this.provideFavoritesStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesStateManager>(singletonCImpl, 56));
      this.provideFavoritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesRepository>(singletonCImpl, 57));
      this.provideFavoriteMatchDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteMatchDao>(singletonCImpl, 58));
      this.provideLeaderboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LeaderboardRepository>(singletonCImpl, 59));
      // This provider is not scoped, so each get() on it makes a new SystemStatusRepositoryImpl.
      // Only the DoubleCheck wrapper on the next line is handed out (to MaintenanceViewModel, case
      // 11), so callers see one MaintenanceRepository. Reading this field directly would bypass
      // that single instance.
      this.systemStatusRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 60);
      // The raw Provider cast lets the implementation's provider serve the MaintenanceRepository
      // interface type; the singleton is held by this interface-typed field.
      this.bindSystemStatusRepositoryProvider = DoubleCheck.provider((Provider) systemStatusRepositoryImplProvider);
      // Mpesa network chain: the logging interceptor (case 64) and the Mpesa interceptor (case 65)
      // feed OkHttpClient (case 63), which feeds MpesaApiService (case 62). MpesaService (case 61)
      // is built separately from the context, Firestore and the second SharedPreferences binding
      // (case 66).
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 64));
      this.provideMpesaInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 65));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 63));
      this.provideMpesaApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MpesaApiService>(singletonCImpl, 62));
      this.provideSharedPreferencesProvider2 = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 66));
      this.provideMpesaServiceProvider = DoubleCheck.provider(new SwitchingProvider<MpesaService>(singletonCImpl, 61));
      this.provideSimulationEngineProvider = DoubleCheck.provider(new SwitchingProvider<SimulationEngine>(singletonCImpl, 67));
      // AppUpdateHelper (case 69) feeds UpdateRepository (case 68); UpdateDownloader (case 70) and
      // UpdateStateHolder (case 71) do not depend on it. In this graph SplashViewModel is the only
      // consumer of all three outward-facing ones.
      this.provideAppUpdateManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateHelper>(singletonCImpl, 69));
      this.provideUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UpdateRepository>(singletonCImpl, 68));
      this.provideApkDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<UpdateDownloader>(singletonCImpl, 70));
      this.provideSplashDataLoaderProvider = DoubleCheck.provider(new SwitchingProvider<UpdateStateHolder>(singletonCImpl, 71));
      // One PostPaymentRefreshManager for MainActivity, AllEventsViewModel and
      // getPostPaymentRefreshManager, holding the same FirestoreSyncService, MatchDataManager and
      // CollectionManager they use.
      this.postPaymentRefreshManagerProvider = DoubleCheck.provider(new SwitchingProvider<PostPaymentRefreshManager>(singletonCImpl, 72));
      // The chat notification worker and what it needs; same SingleCheck rule as the other
      // worker factories.
      this.chatSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.misavo.tips.data.local.SessionManager>(singletonCImpl, 73));
      // ChatNotificationPreferences is one instance for ChatNotifier (case 75), the chat worker
      // and each ChatViewModel's ChatNotificationManager, so a preference change is visible to all
      // three.
      this.chatNotificationPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ChatNotificationPreferences>(singletonCImpl, 74));
      this.chatNotifierProvider = DoubleCheck.provider(new SwitchingProvider<ChatNotifier>(singletonCImpl, 75));
      // Same lock-free caching as case 0: extra factories built in a race behave alike, since the
      // case-76 factory also reads its collaborators from SingletonCImpl on each create().
      this.chatNotificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChatNotificationWorkerFactory>(singletonCImpl, 76));
    }

    @Override
    public void injectMisavoApplication(MisavoApplication arg0) {
      // Hilt calls this for the application instance; it sets eleven fields through
      // injectMisavoApplication2.
      injectMisavoApplication2(arg0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each retained component built from it gets its own
      // ActivityRetainedLifecycle but shares every singleton held here.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call, so each Service gets its own ServiceCImpl on top of this one
      // component.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public CollectionDateFetcher getCollectionDateFetcher() {
      // Returns the single case-4 fetcher, reached through the DelegateFactory, that the
      // ViewModels, the workers and TipsFragment also receive.
      return provideCollectionDateFetcherProvider.get();
    }

    // Entry points of MisavoApplication_HiltComponents$SingletonC for code outside injected classes.
    @Override
    public AnalyticsManager getAnalyticsManager() {
      return provideAnalyticsManagerProvider.get();
    }

    @Override
    public AuthorizationManager getAuthorizationManager() {
      // Returns the case-21 manager from premiumStatusManagerProvider, not the one held by
      // provideAuthStateManagerProvider.
      return premiumStatusManagerProvider.get();
    }

    @Override
    public PostPaymentRefreshManager getPostPaymentRefreshManager() {
      // The first call builds PostPaymentRefreshManager from FirestoreSyncService,
      // MatchDataManager and CollectionManager, which builds the whole match-sync chain if nothing
      // has done so yet.
      return postPaymentRefreshManagerProvider.get();
    }

    /**
     * Resolves each provider in order. Trace on a fresh graph: hiltWorkerFactory only stores
     * providers; injectCollectionManager then runs case 10, which asks the fetcher's
     * DelegateFactory, which runs case 4 and builds SharedPreferences (5), Firestore (3) and
     * CollectionFetchCoordinator (6). Later lines find those cached.
     */
    private MisavoApplication injectMisavoApplication2(MisavoApplication instance) {
      MisavoApplication_MembersInjector.injectHiltWorkerFactory(instance, hiltWorkerFactory());
      MisavoApplication_MembersInjector.injectCollectionManager(instance, provideCollectionManagerProvider.get());
      MisavoApplication_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      // On a fresh graph this line builds MatchesRepository (case 26), which pulls in
      // FirestoreSyncService (9), PostAuthInitWaiter (16), AuthRepository (18) and the case-21
      // manager; the MatchDataManager line after it then only adds MatchSyncCoordinator (7),
      // BadgeCalculationManager (43) and itself.
      MisavoApplication_MembersInjector.injectMatchesRepository(instance, provideMatchesRepositoryProvider.get());
      MisavoApplication_MembersInjector.injectMatchDataManager(instance, provideMatchDataManagerProvider.get());
      // ChatNotificationScheduler is not scoped: each run of this method builds a new one from the
      // raw application context.
      MisavoApplication_MembersInjector.injectChatNotificationService(instance, new ChatNotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
      MisavoApplication_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      MisavoApplication_MembersInjector.injectSubscriptionMonitor(instance, subscriptionMonitorProvider.get());
      MisavoApplication_MembersInjector.injectBookingCodeNotificationService(instance, bookingCodeNotificationServiceProvider.get());
      MisavoApplication_MembersInjector.injectJalvedorMonitorService(instance, jalvedorMonitorServiceProvider.get());
      MisavoApplication_MembersInjector.injectAuthRepository(instance, provideIAuthRepositoryProvider.get());
      return instance;
    }

    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys are worker class names as strings; HiltWorkerFactory looks up the name WorkManager
      // passes in. Example: com.misavo.tips.service.ChatNotificationWorker selects
      // chatNotificationWorker_AssistedFactoryProvider, whose case-76 factory builds the worker.
      // Renaming or moving a worker class requires changing its string here. The raw casts let
      // each typed factory provider fit the map's wildcard value type.
      return MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(3).put("com.misavo.tips.service.JalvedorMonitorWorker", ((Provider) jalvedorMonitorWorker_AssistedFactoryProvider)).put("com.misavo.tips.service.BookingCodeMonitorWorker", ((Provider) bookingCodeMonitorWorker_AssistedFactoryProvider)).put("com.misavo.tips.service.ChatNotificationWorker", ((Provider) chatNotificationWorker_AssistedFactoryProvider)).build();
    }

    /**
     * One class serves every binding of SingletonCImpl. get() builds a new object on every call;
     * the one-per-graph behaviour comes only from the DoubleCheck or SingleCheck that initialize
     * puts around each provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.misavo.tips.service.JalvedorMonitorWorkerFactory 
          // SingleCheck caches this factory object, not the worker. Each create() builds a new
          // JalvedorMonitorWorker and passes it the PlacedJalvedorDao, Firestore and
          // CollectionDateFetcher singletons as resolved at that moment.
          return (T) new JalvedorMonitorWorkerFactory() {
            @Override
            public JalvedorMonitorWorker create(Context appContext, WorkerParameters params) {
              return new JalvedorMonitorWorker(appContext, params, singletonCImpl.providePlacedJalvedorDaoProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get());
            }
          };

          case 1: // app.jalvedor.PlacedJalvedorDao 
          // PlacedJalvedorDao is shared by PlacedJalvedorRepository (case 38) and
          // JalvedorMonitorWorker. The worker receives the DAO directly, not through the
          // repository.
          return (T) PlacedBetslipDaoFactory.provide(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 2: // com.misavo.tips.data.database.AppDatabase 
          // Built once from DatabaseModule and the raw application context. The DAO cases 1, 8,
          // 31, 47 and 58, the JalveDorRepository in case 52 and the per-ViewModel call in
          // JalveDorViewModel all read it through this provider, so they share one database.
          return (T) AppDatabaseFactory.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.google.firebase.firestore.FirebaseFirestore 
          return (T) FirebaseFirestoreFactory.provide();

          case 4: // app.match.sync.CollectionDateFetcher 
          // Resolves SharedPreferences (case 5), Firestore (case 3) and CollectionFetchCoordinator
          // (case 6) now but passes the MatchSyncCoordinator and MatchDataManager providers
          // unresolved. MatchDataManager (case 25) needs CollectionManager (case 10), which needs
          // this fetcher, so resolving it here would re-enter a construction that has not
          // finished.
          return (T) CollectionDateFetcherFactory.provide(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideCollectionFetchCoordinatorProvider.get(), singletonCImpl.matchSyncCoordinatorProvider, singletonCImpl.provideMatchDataManagerProvider);

          case 5: // android.content.SharedPreferences 
          return (T) SharedPreferencesFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // app.match.sync.CollectionFetchCoordinator 
          // Shared by CollectionDateFetcher (case 4) and AuthRepository (case 18), so both hold
          // the same coordinator.
          return (T) CollectionFetchCoordinatorFactory.provide();

          case 7: // app.match.sync.MatchSyncCoordinator 
          // Six singletons; the first build also builds FirestoreSyncService (case 9) and, through
          // it, PostAuthInitWaiter, AuthRepository and the case-21 AuthorizationManager.
          return (T) new MatchSyncCoordinator(singletonCImpl.provideAuthMatchesDaoProvider.get(), singletonCImpl.firestoreSyncServiceProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideMatchMapperProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get(), singletonCImpl.firestoreFetchFlagManagerProvider.get());

          case 8: // app.jalvedor.AuthMatchesDao 
          return (T) AuthMatchesDaoFactory.provide(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 9: // app.chat2.FirestoreSyncService 
          // FirestoreSyncService pulls in PostAuthInitWaiter (case 16), which needs
          // CollectionDateFetcher. This is one path that reaches the fetcher while
          // MatchSyncCoordinator is still being built. It terminates only because case 4 holds
          // MatchSyncCoordinator as an unresolved provider.
          return (T) new FirestoreSyncService(singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.unifiedMatchesDaoProvider.get(), singletonCImpl.provideMatchMapperProvider.get(), singletonCImpl.documentProcessorProvider.get(), singletonCImpl.firestoreFetchFlagManagerProvider.get(), singletonCImpl.appStartupInitializerProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 10: // app.match.sync.CollectionManager 
          // Depends only on the fetcher. Because case 4 resolves nothing that leads back here,
          // building CollectionManager first ends after cases 5, 3 and 6.
          return (T) CollectionManagerFactory.provide(singletonCImpl.provideCollectionDateFetcherProvider.get());

          case 11: // app.jalvedor.AuthMatchRepository 
          // Held in the field unifiedMatchesDaoProvider; FirestoreSyncService, PostAuthInitWaiter,
          // MatchesRepository, SyncStateHolder and SplashViewModel share this one
          // AuthMatchRepository.
          return (T) new AuthMatchRepository(singletonCImpl.provideAuthMatchesDaoProvider.get());

          case 12: // com.misavo.tips.data.mappers.MatchMapper 
          return (T) MatchMapperFactory.provide(singletonCImpl.databaseModule);

          case 13: // app.match.parse.DocumentProcessor 
          return (T) new DocumentProcessor();

          case 14: // app.match.sync.PremiumFlagStore 
          // Held in firestoreFetchFlagManagerProvider; MatchSyncCoordinator (case 7) and
          // FirestoreSyncService (case 9) receive the same PremiumFlagStore.
          return (T) new PremiumFlagStore(singletonCImpl.provideAppContextProvider.get());

          // This Context is AppContextFactory applied to the application context from
          // ApplicationContextModule. PremiumFlagStore, SubscriptionMonitor,
          // MaintenanceManager and BadgeCalculationManager get it through
          // provideAppContextProvider. Most other cases call ApplicationContextModule directly.
          case 15: // android.content.Context 
          return (T) AppContextFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // app.match.sync.PostAuthInitWaiter 
          // firebaseAppCheckManagerProvider yields CollectionPreferencesHolder (case 23), which
          // wraps the case-17 CollectionHolder also passed here directly, so both arguments rest
          // on one CollectionHolder.
          return (T) new PostAuthInitWaiter(singletonCImpl.provideCollectionDateFetcherProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideCollectionPreferencesProvider.get(), singletonCImpl.unifiedMatchesDaoProvider.get(), singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.premiumStatusManagerProvider.get(), singletonCImpl.firebaseAppCheckManagerProvider.get());

          case 17: // app.match.sync.CollectionHolder 
          return (T) CollectionPreferencesFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // AuthRepository and AuthorizationManager (case 21) need each other. AuthRepository gets
          // the manager as an unresolved provider, which it reads lazily, so the pair builds
          // without a DelegateFactory. Case 22 hands back the same manager.
          case 18: // app.auth.AuthRepository 
          return (T) IAuthRepositoryFactory.provide(singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.networkConnectivityManagerProvider.get(), singletonCImpl.provideCollectionFetchCoordinatorProvider.get(), singletonCImpl.premiumStatusManagerProvider);

          case 19: // com.google.firebase.auth.FirebaseAuth 
          return (T) FirebaseAuthFactory.provide();

          case 20: // app.match.sync.NetworkMonitor 
          // One NetworkMonitor for AuthRepository, MatchesViewModel and SplashViewModel, built
          // from the raw application context.
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // app.match.sync.AuthorizationManager 
          // Whichever of this manager and AuthRepository is requested first, AuthRepository is
          // built first: here it is resolved before the constructor runs, and case 18 does not
          // resolve this manager.
          return (T) new AuthorizationManager(singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideIAuthRepositoryProvider.get());

          case 22: // app.match.sync.AuthorizationManager 
          // Resolves AuthRepository and the case-21 manager before calling
          // AuthStateManagerFactory, so both already exist when it runs.
          return (T) AuthStateManagerFactory.provide(singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.premiumStatusManagerProvider.get());

          case 23: // app.match.sync.CollectionPreferencesHolder 
          return (T) new CollectionPreferencesHolder(singletonCImpl.provideCollectionPreferencesProvider.get());

          case 24: // app.match.sync.BookingCodeKeys 
          // Held in sessionManagerProvider; FirestoreSyncService (case 9) and SplashViewModel are
          // its consumers here.
          return (T) new BookingCodeKeys(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // app.match.sync.MatchDataManager 
          // Seven arguments; its first get() builds MatchesRepository (case 26),
          // MatchSyncCoordinator (case 7) and BadgeCalculationManager (case 43) if they are not
          // yet cached. CollectionDateFetcher holds this manager only as a provider.
          return (T) MatchDataManagerFactory.provide(singletonCImpl.provideMatchesRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.matchSyncCoordinatorProvider.get(), singletonCImpl.firestoreSyncServiceProvider.get(), singletonCImpl.badgeCalculationManagerProvider.get(), singletonCImpl.premiumStatusManagerProvider.get());

          case 26: // app.betting.MatchesRepository 
          // Eleven arguments, among them FirestoreSyncService and both AuthRepository and the
          // case-21 manager; InPlayViewModel2 (case 42), GetMatchUseCase and most match ViewModels
          // hold this one repository.
          return (T) MatchesRepositoryFactory.provide(singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideCollectionManagerProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.unifiedMatchesDaoProvider.get(), singletonCImpl.provideMatchMapperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.documentProcessorProvider.get(), singletonCImpl.firestoreSyncServiceProvider.get(), singletonCImpl.provideIAuthRepositoryProvider.get(), singletonCImpl.premiumStatusManagerProvider.get());

          case 27: // com.misavo.tips.service.BookingCodeMonitorWorkerFactory 
          return (T) new BookingCodeMonitorWorkerFactory() {
            @Override
            public BookingCodeMonitorWorker create(Context appContext, WorkerParameters params) {
              // Same rule as the jalvedor worker: a new worker per create(), with its four
              // collaborators taken from the singleton providers at that moment.
              return new BookingCodeMonitorWorker(appContext, params, singletonCImpl.checkBookingCodesUseCaseImplProvider.get(), singletonCImpl.leaderboardPreferencesProvider.get(), singletonCImpl.provideBookingCodeDaoProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get());
            }
          };

          case 28: // app.booking.check.FirestoreBookingCodeChecker 
          // The only consumer in this graph of FirebaseAppCheck (case 29); the booking-code worker
          // receives this checker through checkBookingCodesUseCaseImplProvider.
          return (T) new FirestoreBookingCodeChecker(singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get(), singletonCImpl.provideFirebaseAppCheckProvider.get());

          case 29: // com.google.firebase.appcheck.FirebaseAppCheck 
          return (T) FirebaseAppCheckFactory.provide();

          case 30: // app.leaderboard.LeaderboardPreferences 
          // One LeaderboardPreferences for the booking-code worker, BookingCodeMonitor,
          // JalveDorViewModel and LeaderboardViewModel, built from the raw application context.
          return (T) new LeaderboardPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // app.jalvedor.BookingCodeDao 
          return (T) BookingCodeDaoFactory.provide(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 32: // app.betting.ConfigRepository 
          // Uses the case-5 SharedPreferences; BookingCodeRepository and the booking-code worker
          // share this ConfigRepository.
          return (T) ConfigRepositoryFactory.provide(singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 33: // com.misavo.tips.common.utils.AnalyticsManager 
          // AnalyticsModule is always the default one from build(), so this depends only on the
          // raw application context.
          return (T) AnalyticsManagerFactory.provide(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // app.betting.UserRepository 
          return (T) UserRepositoryFactory.provide(singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 35: // app.match.sync.SubscriptionMonitor 
          // Built from the case-15 context, Firestore and the case-21 manager; MaintenanceManager,
          // MisavoApplication and both maintenance and debug activities share it.
          return (T) new SubscriptionMonitor(singletonCImpl.provideAppContextProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.premiumStatusManagerProvider.get());

          case 36: // app.chat2.BookingCodeMonitor 
          // BookingCodeMonitor is the instance injected into MisavoApplication and passed to
          // LeaderboardViewModel.
          return (T) new BookingCodeMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.leaderboardPreferencesProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get());

          case 37: // app.chat2.PendingJalvedorChecker 
          // PendingJalvedorChecker is built on PlacedJalvedorRepository, while JalvedorMonitorWorker
          // uses the same PlacedJalvedorDao singleton without that repository.
          return (T) new PendingJalvedorChecker(singletonCImpl.providePlacedJalvedorRepositoryProvider.get());

          case 38: // app.betting.PlacedJalvedorRepository 
          return (T) PlacedBetslipRepositoryFactory.provide(singletonCImpl.providePlacedJalvedorDaoProvider.get());

          case 39: // app.match.sync.MaintenanceManager 
          // Resolves SubscriptionMonitor (case 35) first, which may in turn build the case-21
          // manager and AuthRepository on a fresh graph.
          return (T) new MaintenanceManager(singletonCImpl.subscriptionMonitorProvider.get(), singletonCImpl.provideAppContextProvider.get());

          case 40: // app.match.sync.TutorialManager 
          return (T) new TutorialManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // app.match.sync.RemoteConfigManager 
          return (T) RemoteConfigManagerFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // app.betting.InPlayViewModel2 
          return (T) InPlayRepositoryFactory.provide(singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideMatchesRepositoryProvider.get());

          case 43: // app.match.sync.BadgeCalculationManager 
          // Resolves MatchGroupingService (case 44) first, the same instance the list ViewModels
          // receive beside it.
          return (T) new BadgeCalculationManager(singletonCImpl.provideAppContextProvider.get(), singletonCImpl.matchGroupingServiceProvider.get());

          case 44: // matches.MatchGroupingService 
          return (T) new MatchGroupingService();

          case 45: // com.misavo.tips.presentation.matches.MatchStateHolder 
          // Singleton: AllEvents, Finished, InPlay, NextHour and Upcoming ViewModels all share one
          // MatchStateHolder, across screens and across ViewModel instances.
          return (T) new MatchStateHolder();

          case 46: // app.chat2.SyncStateHolder 
          // Held in realtimeListenerServiceProvider; AllEventsViewModel is its only consumer here,
          // and it uses the case-22 AuthorizationManager.
          return (T) new SyncStateHolder(singletonCImpl.unifiedMatchesDaoProvider.get(), singletonCImpl.provideAuthStateManagerProvider.get());

          case 47: // app.jalvedor.ArchiveDao 
          return (T) ArchiveDaoFactory.provide(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 48: // app.match.sync.EmailPreferences 
          // Held in preferenceManagerProvider and built on the case-5 SharedPreferences, so its
          // values live in the same store the repositories use.
          return (T) new EmailPreferences(singletonCImpl.provideSharedPreferencesProvider.get());

          case 49: // app.betting.BetHistoryRepository 
          // NamingUtils (case 50) and LastUsedBookingStore (case 51) are the same instances
          // JalveDorViewModel receives.
          return (T) BetHistoryRepositoryFactory.provide(singletonCImpl.provideNamingUtilsProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get());

          case 50: // app.match.sync.NamingUtils 
          return (T) NamingUtilsFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // app.match.sync.LastUsedBookingStore 
          return (T) new LastUsedBookingStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // app.betting.JalveDorRepository 
          // Built straight from the AppDatabase singleton, not from any DAO field held here.
          return (T) BetSlipRepositoryFactory.provide(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 53: // app.betting.BookingCodeRepository 
          // BookingCodeRepository shares JalveDorRepository, BookingCodeDao and ConfigRepository
          // with other consumers. Each is a single instance, so state held in any of them is
          // common to the worker and the ViewModels.
          return (T) BookingCodeRepositoryFactory.provide(singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideJalveDorRepositoryProvider.get(), singletonCImpl.provideCollectionDateFetcherProvider.get(), singletonCImpl.provideDateFetcherProvider.get(), singletonCImpl.provideBookingCodeDaoProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get());

          case 54: // app.match.sync.JalveDorValidator 
          // Wraps the CollectionDateFetcher singleton, so JalveDorValidator and CollectionDateFetcher
          // share one underlying fetcher.
          return (T) DateFetcherFactory.provide(singletonCImpl.provideCollectionDateFetcherProvider.get());

          case 55: // app.match.sync.CollectionChecker 
          return (T) new CollectionChecker(singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 56: // favorites.FavoritesStateManager 
          // Chain in dependency order: FavoriteMatchDao (case 58) from the AppDatabase,
          // FavoritesRepository (case 57) over it, then this state manager; each link is cached.
          return (T) FavoritesStateManagerFactory.provide(singletonCImpl.provideFavoritesRepositoryProvider.get());

          case 57: // app.betting.FavoritesRepository 
          return (T) FavoritesRepositoryFactory.provide(singletonCImpl.provideFavoriteMatchDaoProvider.get());

          case 58: // app.leaderboard.FavoriteMatchDao 
          return (T) FavoriteMatchDaoFactory.provide(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 59: // app.leaderboard.data.LeaderboardRepository 
          // Needs only Firestore; LeaderboardViewModel is its consumer here.
          return (T) LeaderboardRepositoryFactory.provide(singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 60: // app.chat.SystemStatusRepositoryImpl 
          return (T) new SystemStatusRepositoryImpl(singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 61: // com.misavo.mpesa.MpesaService 
          // Uses provideSharedPreferencesProvider2 (case 66), not the case-5 SharedPreferences,
          // and does not use MpesaApiService.
          return (T) MpesaModule_ProvideMpesaServiceFactory.provideMpesaService(singletonCImpl.mpesaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideSharedPreferencesProvider2.get());

          case 62: // com.misavo.mpesa.network.MpesaApiService 
          return (T) MpesaNetworkModule_ProvideMpesaApiServiceFactory.provideMpesaApiService(singletonCImpl.provideOkHttpClientProvider.get());

          case 63: // okhttp3.OkHttpClient 
          // The client is cached, so both interceptors are resolved once and the raw context is
          // read once for the life of the graph.
          return (T) MpesaNetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideMpesaInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) MpesaNetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 65: // okhttp3.Interceptor 
          return (T) MpesaNetworkModule_ProvideMpesaInterceptorFactory.provideMpesaInterceptor();

          case 66: // android.content.SharedPreferences 
          return (T) MpesaModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.mpesaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 67: // simulation.SimulationEngine 
          return (T) SimulationEngineFactory.provide();

          case 68: // app.betting.UpdateRepository 
          return (T) UpdateRepositoryFactory.provide(singletonCImpl.provideAppUpdateManagerWrapperProvider.get());

          case 69: // app.match.sync.AppUpdateHelper 
          return (T) AppUpdateManagerWrapperFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 70: // app.match.sync.UpdateDownloader 
          return (T) ApkDownloaderFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71: // app.match.sync.UpdateStateHolder 
          // UpdateStateHolder takes the fetcher, MatchesRepository, CollectionHolder,
          // MatchDataManager and CollectionPreferencesHolder, the latter wrapping the same
          // CollectionHolder.
          return (T) SplashDataLoaderFactory.provide(singletonCImpl.provideCollectionDateFetcherProvider.get(), singletonCImpl.provideMatchesRepositoryProvider.get(), singletonCImpl.provideCollectionPreferencesProvider.get(), singletonCImpl.provideMatchDataManagerProvider.get(), singletonCImpl.firebaseAppCheckManagerProvider.get());

          case 72: // app.match.sync.PostPaymentRefreshManager 
          return (T) new PostPaymentRefreshManager(singletonCImpl.firestoreSyncServiceProvider.get(), singletonCImpl.provideMatchDataManagerProvider.get(), singletonCImpl.provideCollectionManagerProvider.get());

          case 73: // com.misavo.tips.data.local.SessionManager 
          // The chat SessionManager, read through chatSessionManagerProvider, distinct from
          // BookingCodeKeys in sessionManagerProvider.
          return (T) new com.misavo.tips.data.local.SessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 74: // app.leaderboard.ChatNotificationPreferences 
          return (T) new ChatNotificationPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 75: // app.chat2.ChatNotifier 
          // Wraps the case-74 preferences, so ChatNotifier, the chat worker and ChatViewModel
          // consult one preference object.
          return (T) new ChatNotifier(singletonCImpl.chatNotificationPreferencesProvider.get());

          case 76: // com.misavo.tips.service.ChatNotificationWorkerFactory 
          // SingleCheck caches this factory; each create() builds a new ChatNotificationWorker
          // with the SessionManager, ChatNotifier and ChatNotificationPreferences singletons, the
          // same ones every ChatViewModel receives, so state held in them is shared between the
          // worker and the screen.
          return (T) new ChatNotificationWorkerFactory() {
            @Override
            public ChatNotificationWorker create(Context appContext, WorkerParameters params) {
              return new ChatNotificationWorker(appContext, params, singletonCImpl.chatSessionManagerProvider.get(), singletonCImpl.chatNotifierProvider.get(), singletonCImpl.chatNotificationPreferencesProvider.get());
            }
          };

          // Every id from 0 to 76 used in initialize has a case above; any other id throws
          // AssertionError on get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
