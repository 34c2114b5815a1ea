package com.misavo.tips.ui.screens.maintenance

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.match.sync.MaintenanceManager
import app.match.sync.SubscriptionMonitor
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.presentation.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full-screen block shown while the backend flags maintenance (FirestoreListener starts it on a
 * new, cleared task). It leaves for the launcher as soon as the flag drops, or when a retry finds
 * the flag off.
 */
@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {

    @Inject lateinit var firebaseFirestore: FirebaseFirestore
    @Inject lateinit var subscriptionMonitor: SubscriptionMonitor
    @Inject lateinit var maintenanceManager: MaintenanceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = WindowFlagsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // The listener in SubscriptionMonitor clears the flag when config/maintenance goes off.
        lifecycleScope.launch {
            subscriptionMonitor.maintenanceActive.collect { active -> if (!active) leaveMaintenance() }
        }
        setContent {
            MaintenanceContent(this).Content()
        }
    }

    /** Back to the launcher on a fresh task; the app starts over from the splash screen. */
    fun leaveMaintenance() {
        if (isFinishing) return
        startActivity(
            Intent(this, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    companion object {
        /** Read by FirestoreListener before it starts this activity. */
        const val INITIAL_STATE: Int = 0
    }
}
