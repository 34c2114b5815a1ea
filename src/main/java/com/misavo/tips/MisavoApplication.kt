/*
 * Boots the app process: onCreate sets the IPv4 preferences, installs the Coil image loader, wraps
 * the uncaught-exception handler, and sets up Firebase, App Check, Crashlytics and analytics. It
 * then registers three Firebase Auth listeners and launches one coroutine that runs the remaining
 * startup steps in order. Every coroutine runs on appScope, an IO-dispatched supervisor scope, so
 * a failing job is logged by its handler without cancelling the others. Sign-in and sign-out drive
 * the rest: the listeners start or stop subscription checks, the presence and backend heartbeats,
 * booking-code monitoring and chat notification work, and retry the realtime match listener after
 * a settle delay. Most steps run inside runCatching and send failures to reportException, which
 * logs them and forwards them to Crashlytics.
 */
package com.misavo.tips

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.auth.AuthRepository
import app.betting.MatchesRepository
import app.betting.UserRepository
import app.chat2.BookingCodeMonitor
import app.chat2.ChatNotificationScheduler
import app.chat2.PendingJalvedorChecker
import app.leaderboard.AllEventsStateDefaults
import app.match.sync.CollectionManager
import app.match.sync.MatchDataManager
import app.match.sync.SubscriptionMonitor
import app.repository.MatchesRepository as MatchesRepositoryImpl
import app.repository.startSyncIfNeeded
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import dagger.hilt.android.HiltAndroidApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

@HiltAndroidApp
class MisavoApplication : Hilt_MisavoApplication(), Configuration.Provider {

    companion object {
        private const val TAG = "MisavoApplication"
        /**
         * Wait after a sign-in callback before starting the heartbeat and the realtime listener.
         * After the wait, the listeners check currentUser again, so a sign-out inside this window
         * skips the work.
         */
        private const val AUTH_SETTLE_DELAY_MS      = 2_000L
        private const val FIREBASE_READY_DELAY_MS   = 1_000L
    }

    /**
     * Cancelled in onTerminate so any in-flight work stops cleanly.
     * SupervisorJob means a single coroutine failure does not cancel sibling
     * coroutines. CoroutineExceptionHandler logs any uncaught coroutine exception.
     */
    private val appScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            log("CoroutineExceptionHandler caught: ${throwable.message}")
        }
    )

    /**
     * Only read by workManagerConfiguration, which WorkManager asks for when it initialises on
     * demand through Configuration.Provider.
     */
    @Inject lateinit var workerFactory: HiltWorkerFactory

    /**
     * Started once at the end of background init and again from the sign-in listener, so a user
     * who signs in after launch is also monitored.
     */
    @Inject lateinit var bookingCodeNotificationService: BookingCodeMonitor
    @Inject lateinit var jalvedorMonitorService: PendingJalvedorChecker
    /**
     * Besides scheduling, its context, scope and currentUid are used directly by the sign-out
     * branch of setupAuthStateListener.
     */
    @Inject lateinit var chatNotificationService: ChatNotificationScheduler

    /**
     * Started, restarted and stopped from two separate auth listeners, so each sign-in or sign-out
     * reaches it twice.
     */
    @Inject lateinit var subscriptionMonitor: SubscriptionMonitor
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var matchesRepository: MatchesRepository
    @Inject lateinit var collectionManager: CollectionManager
    @Inject lateinit var matchDataManager: MatchDataManager
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var userRepository: UserRepository

    /**
     * Holds the running presence loop so startPresenceHeartbeat can tell whether a loop already
     * exists instead of launching a duplicate.
     */
    private var presenceHeartbeatJob: Job? = null
    /**
     * Same role for the backend heartbeat: a new loop is launched only when this job is null or no
     * longer active.
     */
    private var backendHeartbeatJob: Job? = null

    /**
     * Created on the first call to getHeartbeatClient, after which that single instance is reused
     * by every later call.
     */
    private val heartbeatClient: OkHttpClient by lazy {
        OkHttpClient()
    }

    /** The client of the backend heartbeat loop (HeartbeatLoop.kt). */
    internal fun getHeartbeatClient(): OkHttpClient = heartbeatClient

    /**
     * Rebuilt on each read from the injected factory, so it must not be read before
     * super.onCreate() has injected workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()

    override fun onCreate() {
        // Must stay first, because the injection it performs is needed by analytics, the listeners
        // and background init below.
        super.onCreate()
        // Prefer IPv4
        System.setProperty("java.net.preferIPv4Stack", "true")
        System.setProperty("java.net.preferIPv4Addresses", "true")
        // Coil and the global handler are set up before Firebase. A failure during Firebase setup
        // can still reach reportException, and the Crashlytics part of that method is guarded.
        setupCoil()
        setupGlobalExceptionHandler()
        // Firebase must be initialised before analytics and before the auth listeners, which call
        // FirebaseAuth.getInstance().
        initializeFirebase()
        initializeAnalytics()
        // Firebase calls an AuthStateListener once as soon as it is registered. For a user already
        // signed in, all three listeners therefore fire at startup, as well as on each later
        // sign-in or sign-out.
        setupAuthStateListener()
        setupAuthListenerForSubscription()
        setupAuthListener()
        // Registered listeners come before this, so the sign-in path and the startup path can both
        // try to start the realtime listener; startRealtimeListener guards against attaching
        // twice.
        launchBackgroundInit()
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on a production
     * device, so the appScope cancellation happens only there.
     */
    override fun onTerminate() {
        super.onTerminate()
        // Cancel all active coroutines.
        appScope.cancel()
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Firebase & Core Initialization
    // ════════════════════════════════════════════════════════════════════════════

    private fun initializeFirebase() {
        // Any exception inside this block stops the remaining steps, including Crashlytics setup,
        // and is reported as "initializeFirebase".
        runCatching {
            // Initialise the Firebase app
            FirebaseApp.initializeApp(this)

            // Match Firebase Auth's locale to the system language.
            FirebaseAuth.getInstance().setLanguageCode(Locale.getDefault().language)

            // The provider is installed before the prefetch below, so the token request goes
            // through Play Integrity.
            FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance()
            )

            // Prefetch the App Check token in the background.
            appScope.launch {
                runCatching {
                    // Passing false lets a cached, still-valid token be returned instead of
                    // forcing a refresh; await suspends until the Task completes or throws into
                    // onFailure.
                    FirebaseAppCheck.getInstance().getAppCheckToken(false).await()
                    log("App Check token prefetched successfully")
                }.onFailure { error ->
                    if (isDebugBuild) {
                        log("⚠️ App Check token prefetch failed: ${error.message}")
                        log("   Possible causes:")
                        log("   • First run on emulator — check logcat for 'DebugAppCheckProvider' UUID")
                    } else {
                        log("App Check token fetch failed: ${error.message}")
                    }
                }
            }

            // These hints are logged only on debuggable builds, together with the debug-specific
            // failure text above.
            if (isDebugBuild) {
                log("\u26a0\ufe0f If Cloud Functions are blocked, register the debug token shown in logcat")
                log("\u26a0\ufe0f Filter logcat by 'DebugAppCheckProvider' to find the UUID")
                log("\u26a0\ufe0f Then go to Firebase Console \u2192 App Check \u2192 Manage debug tokens \u2192 Add token")
            }

            // Verify configuration
            appScope.launch {
                // Reads the options on the IO scope after initializeApp above has created the
                // default app.
                val options = FirebaseApp.getInstance().options
                log("Firebase project: ${options.projectId}")
            }

            appScope.launch {
                delay(FIREBASE_READY_DELAY_MS)
            }

            // Initialize Crashlytics as part of Firebase setup
            initializeCrashlytics()

            // Logged as soon as the launches above are queued; the token prefetch and the
            // project-id log may not have run yet.
            log("Firebase initialised and ready")
        }.onFailure { e -> reportException("initializeFirebase", e) }
    }

    /**
     * Initializes Firebase Firestore on the IO dispatcher.
     * Failures are logged and reported.
     */
    suspend fun initializeFirestore() {
        // getInstance creates or returns the default Firestore instance. Any exception, including
        // one from the dispatcher switch, is logged and then reported.
        runCatching {
            withContext(Dispatchers.IO) {
                FirebaseFirestore.getInstance()
                log("Firestore initialized")
            }
        }.onFailure { e ->
            log("Firestore initialization failed: ${e.message}")
            reportException("initializeFirestore", e)
        }
    }

    /**
     * Installs the security provider on the main dispatcher.
     * Failures are reported.
     */
    suspend fun initializeSecurityProviders() {
        // ProviderInstaller.installIfNeeded throws when Google Play services is missing or needs
        // repair. Those exceptions land here and are reported rather than rethrown.
        runCatching {
            withContext(Dispatchers.Main) {
                ProviderInstaller.installIfNeeded(this@MisavoApplication)
            }
        }.onFailure { e ->
            reportException("initializeSecurityProviders", e)
        }
    }

    /** true when the app is debuggable. */
    internal val isDebugBuild: Boolean
        get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Returns "unknown" both when versionName is null and when the package lookup throws. The same
     * value feeds analytics, Crashlytics and the status text.
     */
    private fun appVersion(): String =
        runCatching {
            packageManager.getPackageInfo(packageName, 0).versionName ?: "unknown"
        }.getOrDefault("unknown")

    /**
     * The debug event is logged before the app-open event. Any thrown exception skips the
     * remaining property updates and is reported.
     */
    private fun initializeAnalytics() {
        runCatching {
            if (isDebugBuild) analyticsManager.logEvent("debug_mode_enabled")
            analyticsManager.apply {
                logAppOpen()
                setAppVersionProperty(appVersion())
                // The device type comes from isTablet, so a smallest width of 411 dp reports
                // "phone" and 800 dp reports "tablet".
                setDeviceTypeProperty(if (isTablet()) "tablet" else "phone")
                updateLastActiveDate(todayDateString())
            }
            log("Analytics initialised")
        }.onFailure { e -> reportException("initializeAnalytics", e) }
    }

    /**
     * Locale.US keeps ASCII digits in the yyyy-MM-dd string whatever the device language; the date
     * uses the device's default time zone.
     */
    private fun todayDateString(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * Uses the 600 dp smallest-width threshold, which does not change with orientation.
     */
    private fun isTablet(): Boolean =
        resources.configuration.smallestScreenWidthDp >= 600

    /**
     * Failures here are only logged, because reportException itself depends on Crashlytics.
     */
    private fun initializeCrashlytics() {
        runCatching {
            FirebaseCrashlytics.getInstance().apply {
                setCrashlyticsCollectionEnabled(true)
                setCustomKey("debug_build",  isDebugBuild)
                setCustomKey("app_version",  appVersion())
                log("Crashlytics initialised")
            }
        }.onFailure { log("Crashlytics init failed: ${it.message}") }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Background Initialisation
    // ════════════════════════════════════════════════════════════════════════════

    /**
     * Starts background initialization on the application scope (Dispatchers.IO).
     */
    private fun launchBackgroundInit() {
        // A single coroutine makes these steps strictly sequential, and each suspend call finishes
        // before the next starts. Most steps catch their own errors, so one failing step does not
        // stop the later ones. An exception from the ConfigLoader constructor would end the
        // coroutine and reach appScope's handler.
        appScope.launch {
            app.config.ConfigLoader(this@MisavoApplication) // BACKEND_URL from cash/money.const
            // The security provider is installed before Firestore is touched, so later TLS
            // connections use the updated provider.
            initializeSecurityProviders()
            initializeFirestore()
            // Cached matches are seeded before the realtime listener starts, so screens have data
            // before live sync begins.
            preloadMatchesData()
            startRealtimeListener()
            startBookingCodeNotifications()
            startJalvedorMonitoring()
            startChatNotifications()
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Booking Code Notifications
    // ════════════════════════════════════════════════════════════════════════════

    suspend fun startBookingCodeNotifications() {
        // check throws IllegalStateException when injection has not happened; runCatching turns it
        // into a reported failure instead of a crash.
        runCatching {
            check(::bookingCodeNotificationService.isInitialized) {
                "BookingCodeNotificationService not initialised"
            }
            // The one-second pause runs on the background-init coroutine and also delays the steps
            // that follow it.
            delay(1_000)
            bookingCodeNotificationService.startMonitoring()
            log("Booking code notification monitoring started")
        }.onFailure { e -> reportException("startBookingCodeNotifications", e) }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Jalvedor Monitoring
    // ════════════════════════════════════════════════════════════════════════════

    suspend fun startJalvedorMonitoring() {
        // Same guard as above: an uninjected service becomes a reported failure.
        runCatching {
            check(::jalvedorMonitorService.isInitialized) {
                "JalvedorMonitorService not initialised"
            }

            // Only logs the current pending state; the result does not change what happens next.
            log("Pending betslips: ${jalvedorMonitorService.hasPendingBetslips()}")
            // The inner try logs a start failure under its own tag and lets "Jalvedor monitoring
            // started" still be written, so the outer runCatching does not report it.
            try {
                AllEventsStateDefaults.start(this@MisavoApplication)
            } catch (e: Exception) {
                Log.e("JalvedorMonitorService", "Error starting jalvedor monitoring", e)
            }
            log("Jalvedor monitoring started")
        }.onFailure { e ->
            reportException("startJalvedorMonitoring", e)
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Chat Notifications
    // ════════════════════════════════════════════════════════════════════════════

    private fun setupAuthStateListener() {
        // Fires on registration and on every later auth change, so both the startup state and
        // later sign-ins reach the branches below.
        val auth = FirebaseAuth.getInstance()

        auth.addAuthStateListener { firebaseAuth ->
            val user = firebaseAuth.currentUser

            if (user != null) {
                // The chat session is the uid from sign-in on, so a new FCM token can be registered for it.
                com.misavo.tips.data.local.SessionManager(this).getSessionId()
                // The delay runs inside the coroutine, so the listener returns at once. The steps
                // then run even if the user signs out during the delay, because nothing here
                // re-checks currentUser.
                appScope.launch {
                    delay(AUTH_SETTLE_DELAY_MS)
                    startPresenceHeartbeat()
                    // Booking-code alerts of the users this one follows (started at launch only for a user signed in then)
                    bookingCodeNotificationService.startMonitoring()
                    chatNotificationService.observePresenceAndEnqueueWork(user.uid)
                }
            } else {
                // Signed out — cancel the chat notification work chain and the monitoring job.
                WorkManager.getInstance(chatNotificationService.context)
                    .cancelUniqueWork("chat_notification_monitor_chain")

                // The uid is captured as it before the field is cleared, so cancelMonitoring still
                // receives the old uid after currentUid becomes null.
                chatNotificationService.currentUid?.let {
                    chatNotificationService.scope.launch {
                        chatNotificationService.cancelMonitoring(it)
                    }
                    chatNotificationService.currentUid = null
                }
            }
        }
    }

    /**
     * Starts or stops subscription monitoring as the user signs in or out.
     */
    private fun setupAuthListenerForSubscription() {
        // Second of the three auth listeners; it starts the monitor, unlike setupAuthListener,
        // which only restarts checks.
        FirebaseAuth.getInstance().addAuthStateListener { firebaseAuth ->
            if (firebaseAuth.currentUser != null) {
                log("\u2705 User authenticated - starting subscription monitoring")
                startSubscriptionMonitoring()
                // restartChecks runs right after start on each sign-in, including the callback
                // that fires on registration.
                subscriptionMonitor.restartChecks()
                appScope.launch {
                    delay(AUTH_SETTLE_DELAY_MS)
                    // Re-checking after the delay means a sign-out within AUTH_SETTLE_DELAY_MS
                    // leaves the listener unattached.
                    if (firebaseAuth.currentUser != null) startRealtimeListener()
                }
            } else {
                log("User signed out \u2014 stopping subscription monitoring")
                // stop is also called by setupAuthListener, so each sign-out stops the monitor
                // twice.
                subscriptionMonitor.stop()
            }
        }
    }

    /**
     * Start monitoring user subscription.
     */
    private fun startSubscriptionMonitoring() {
        // Called only from the sign-in branch above; failures are reported under this method's
        // name.
        runCatching {
            subscriptionMonitor.start()
            log("Subscription monitoring started")
        }.onFailure { e -> reportException("startSubscriptionMonitoring", e) }
    }

    private fun startChatNotifications() {
        log("startChatNotifications() is a no-op \u2014 use ChatNotificationService")
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Real-Time Updates
    // ════════════════════════════════════════════════════════════════════════════

    private suspend fun startRealtimeListener() {
        // return@runCatching yields a successful result, so the unauthenticated skip is logged but
        // never reported.
        runCatching {
            val currentUser = FirebaseAuth.getInstance().currentUser
            if (currentUser == null) {
                log("User not authenticated - skipping real-time listener, will be started after sign-in")
                return@runCatching
            }

            log("Starting real-time listener for live match updates")

            // Start the repository's listeners only if one of them is not attached yet.
            val repository = matchesRepository as MatchesRepositoryImpl
            // Casting to the implementation gives access to its realtimeListeners and scope, which
            // the interface type does not expose.
            val listeners = repository.realtimeListeners
            // The sync launches when either listener reference is still null. If both are already
            // set, nothing is launched, so the repeated calls from startup and the auth listeners
            // do not start another sync.
            if (listeners.matchesListener.get() == null || listeners.liveMatchesListener.get() == null) {
                // Launched on the repository's own scope, so this method returns before the sync
                // runs, and the success log below does not mean the sync has finished.
                repository.scope.launch {
                    repository.startSyncIfNeeded()
                }
            }

            log("Real-time listener started successfully")
        }.onFailure { e -> reportException("startRealtimeListener", e) }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Auth State Listener
    // ════════════════════════════════════════════════════════════════════════════

    /**
     * Listens to Firebase Auth state changes and restarts or stops
     * subscription checks accordingly.
     */
    private fun setupAuthListener() {
        // Third auth listener. On sign-in it only restarts checks, never calls start, and it
        // schedules the same delayed realtime start as the listener above.
        FirebaseAuth.getInstance().addAuthStateListener { firebaseAuth ->
            if (firebaseAuth.currentUser == null) {
                subscriptionMonitor.stop()
                log("User signed out \u2014 subscription monitoring stopped")
                return@addAuthStateListener
            }

            subscriptionMonitor.restartChecks()

            appScope.launch {
                delay(AUTH_SETTLE_DELAY_MS)
                if (firebaseAuth.currentUser != null) startRealtimeListener()
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Presence Heartbeat
    // ════════════════════════════════════════════════════════════════════════════

    internal fun startPresenceHeartbeat() {
        // The backend heartbeat runs beside it, every 20 s, until the user signs out; a later sign-in starts it again.
        if (backendHeartbeatJob?.isActive != true) backendHeartbeatJob = appScope.launch { heartbeatLoop(this@MisavoApplication) }
        // Repeated sign-in callbacks reuse the running loop instead of starting a second one;
        // a user who signs in later is marked seen now rather than at the loop's next round.
        if (presenceHeartbeatJob?.isActive == true) {
            // When the loop is already running, one extra lastSeen write is made now. Its failure
            // is swallowed by runCatching and never reported.
            FirebaseAuth.getInstance().currentUser?.uid?.let { uid -> appScope.launch { runCatching { userRepository.updateLastSeen(uid) } } }
            return
        }
        // The first round runs immediately and later rounds every two minutes. For a sign-in at t
        // = 0 s, lastSeen is written at 0, 120 and 240 s. While signed out the loop keeps ticking
        // but writes nothing.
        presenceHeartbeatJob = appScope.launch {
            while (isActive) {
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                if (uid != null) {
                    runCatching {
                        userRepository.updateLastSeen(uid)
                    }
                }
                // Failures from updateLastSeen are swallowed by runCatching, so one bad write does
                // not end the loop.
                delay(2 * 60 * 1_000L)   // 2 minutes
            }
        }
    }

    /**
     * Any exception while building the text, such as from the package or Firebase lookups,
     * produces an error string instead of being thrown.
     */
    fun getApplicationStatus(): String {
        return try {
            """
            App Version: ${appVersion()}
            Debug Build: $isDebugBuild
            Device Type: ${if (isTablet()) "tablet" else "phone"}
            Firebase App: ${if (FirebaseApp.getApps(this).isNotEmpty()) "initialized" else "not initialized"}
            Auth User: ${FirebaseAuth.getInstance().currentUser?.email ?: "none"}
            """.trimIndent()
        } catch (e: Exception) {
            "Error getting application status: ${e.message}"
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Data Preloading
    // ════════════════════════════════════════════════════════════════════════════

    suspend fun preloadMatchesData() {
        // runCatching takes an inline lambda, so each return inside it exits the whole method and
        // skips the final flag assignment after the block. Each early path therefore sets
        // isPreloadComplete itself, and the line after the block covers fall-through and failure.
        runCatching {
            val isAuthenticated = FirebaseAuth.getInstance().currentUser != null
            if (!isAuthenticated) {
                log("User not authenticated - skipping collection fetch, delegating to SplashViewModel")
                // The flag is set even without loading, so anything waiting for the preload is not
                // blocked for a signed-out user.
                matchDataManager.isPreloadComplete.value = true
                return
            }

            // Ensure the collection name is resolved before querying Room.
            val collectionName = collectionManager.awaitCollection()

            // The count is taken after the collection name has resolved, so it refers to the
            // current collection.
            val localCount = matchesRepository.getMatchCount()
            log("Room has $localCount matches for collection: $collectionName")

            // A count of zero skips the cache read entirely and falls through to the delegation
            // log.
            if (localCount > 0) {
                val matches = matchesRepository.loadMatchesFromCache()
                // A positive count with an empty result from loadMatchesFromCache also falls
                // through, leaving the Firestore fetch to the splash screen.
                if (matches.isNotEmpty()) {
                    matchDataManager.updateMatches(context = TAG, matches = matches)
                    log("\u2705 Seeded MatchDataManager with ${matches.size} cached matches")
                    matchDataManager.isPreloadComplete.value = true
                    return
                }
            }

            // Room is empty — the Firestore fetch is left to SplashViewModel.
            log("Room empty \u2014 Firestore fetch delegated to SplashViewModel")
        }.onFailure { e -> reportException("preloadMatchesData", e) }

        // Mark preload complete on the fall-through and failure paths.
        matchDataManager.isPreloadComplete.value = true
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Configuration
    // ════════════════════════════════════════════════════════════════════════════

    private fun setupCoil() {
        // Connect timeout is 15 s and read and write timeouts are 30 s. The pool keeps at most 5
        // idle connections, each for 15 s.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .connectionPool(ConnectionPool(5, 15L, TimeUnit.SECONDS))
            .build()

        // Coil builds the image loader lazily from this factory.
        Coil.setImageLoader(ImageLoaderFactory {
            // Coil calls this factory the first time the singleton loader is needed, not here. It
            // shares the client above and crossfades images over 100 ms.
            ImageLoader.Builder(this@MisavoApplication)
                .okHttpClient(okHttpClient)
                .crossfade(100)
                .build()
        })

        // The 15 s refers to the ConnectionPool idle keep-alive set above.
        log("Coil image loader configured with 15 s connection keep-alive")
    }

    // ════════════════════════════════════════════════════════════════════════════
    // Error Handling & Logging
    // ════════════════════════════════════════════════════════════════════════════

    private fun setupGlobalExceptionHandler() {
        // The previous handler is captured before the replacement so it can be chained. Reporting
        // happens first, then the default handler still runs its usual crash behaviour. With no
        // previous handler, only the report occurs.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            reportException("uncaughtException[${thread.name}]", throwable)
            defaultHandler?.uncaughtException(thread, throwable)
        }
        log("Global exception handler registered")
    }

    /**
     * Returns Log.d's result, the number of bytes written, which callers ignore.
     */
    fun log(message: String): Int = Log.d(TAG, message)

    /**
     * Always writes to logcat first. The Crashlytics calls run inside runCatching, so reporting
     * cannot throw even when Crashlytics is unavailable, and the global handler can call this
     * during a crash.
     */
    fun reportException(location: String, throwable: Throwable) {
        Log.e(TAG, "Error at $location: ${throwable.message}", throwable)
        runCatching {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Error at $location")
            crashlytics.setCustomKey("error_location", location)
            crashlytics.setCustomKey("error_type", throwable.javaClass.simpleName)
            crashlytics.recordException(throwable)
        }
    }
}
