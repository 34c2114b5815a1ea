package com.misavo.tips

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.betting.UserRepository
import app.match.sync.AuthorizationManager
import app.match.sync.CollectionDateFetcher
import app.match.sync.MaintenanceManager
import app.match.sync.MatchDataManager
import app.match.sync.PostPaymentRefreshManager
import app.match.sync.TutorialManager
import app.theme.AppTheme
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.misavo.tips.presentation.matches.FinishedViewModel
import com.misavo.tips.presentation.matches.InPlayViewModel
import com.misavo.tips.presentation.matches.NextHourViewModel
import com.misavo.tips.presentation.matches.UpcomingViewModel
import com.misavo.tips.ui.screens.MainScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tasks.DispatchRunnable

/**
 * The home shell that SplashActivity opens: MainScreen with its tabs and navigation host.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /** True while this activity is resumed; badge work waits for it. */
        @JvmField
        val isActiveState = MutableStateFlow(false)

        /** The same flag, under the name the match list reads. */
        @JvmField
        val activeState = isActiveState

        /** Set once the first content is shown; archive writes wait for it. */
        @JvmField
        val isReady = MutableStateFlow(false)
    }

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var matchDataManager: MatchDataManager
    @Inject lateinit var maintenanceManager: MaintenanceManager
    @Inject lateinit var tutorialManager: TutorialManager
    @Inject lateinit var premiumStatusManager: AuthorizationManager
    @Inject lateinit var collectionDateFetcher: CollectionDateFetcher
    @Inject lateinit var postPaymentRefreshManager: PostPaymentRefreshManager

    // Held as Lazy so the badge updater reads the tab states through .value.
    val inPlayViewModel: Lazy<InPlayViewModel> = viewModels()
    val nextHourViewModel: Lazy<NextHourViewModel> = viewModels()
    val upcomingViewModel: Lazy<UpcomingViewModel> = viewModels()
    val finishedViewModel: Lazy<FinishedViewModel> = viewModels()

    // A granted notification permission starts the chat listener (as MultiCallback's result
    // branch does; MultiCallback itself leans on library internals that are not built).
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startChatListener()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                MainScreen()
            }
        }
        isReady.value = true

        // Re-registers the maintenance listener; failures are only logged.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = MaintenanceMonitorCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            startChatListener()
        }

        // The FCM token is registered for the signed-in user off the main thread, as MultiCallback's
        // type-0 completion does (DispatchRunnable kind 8); without a user it waits for a later start.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val uid = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
            if (task.isSuccessful && uid.isNotEmpty()) Thread(DispatchRunnable(8, uid, task.result)).start()
        }
    }

    // A link or notification that reaches the running activity: MainScreen's DeepLinkNavigator polls these two keys.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A booking-code alert opens the public codes; the page reads its booking_code from this intent.
        setIntent(intent)
        val destination = intent.getStringExtra("navigate_to")
            ?: "booking_codes".takeIf { intent.getBooleanExtra("open_public_booking_codes", false) } ?: return
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit()
            .putString("navigation_destination", destination)
            .putLong("navigation_timestamp", System.currentTimeMillis())
            .apply()
    }

    override fun onResume() {
        super.onResume()
        isActiveState.value = true
    }

    override fun onPause() {
        isActiveState.value = false
        super.onPause()
    }

    /**
     * Starts chat-notification monitoring for the signed-in user, as the application does on
     * sign-in; without a user nothing starts.
     */
    fun startChatListener() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val app = application as? MisavoApplication ?: return
        lifecycleScope.launch {
            app.chatNotificationService.observePresenceAndEnqueueWork(uid)
        }
    }
}
