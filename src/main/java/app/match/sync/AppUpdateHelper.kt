/*
 * Wraps a Play Core AppUpdateManager for in-app updates. Construction registers an install-status
 * listener. startUpdateFlow fetches update info under a 10-second timeout and, when an update is
 * reported and the requested type is allowed, launches the update UI. Failures are written as a
 * FAILED copy of the current state into mutableUiState, which observers read through uiState.
 * unregisterListener detaches the listener that construction registered.
 */
package app.match.sync

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull

class AppUpdateHelper @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Created from the injected application context rather than from an activity.
     */
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Both mutable flows are public and writable from outside the class; uiState and progress
     * expose the same flows read-only.
     */
    @JvmField val mutableUiState = MutableStateFlow(UpdateInfo())
    val uiState: StateFlow<UpdateInfo> = mutableUiState.asStateFlow()

    @JvmField val mutableProgress = MutableStateFlow(0)
    val progress: StateFlow<Int> = mutableProgress.asStateFlow()

    private val initialCheckDone = AtomicBoolean(false)
    private val installPromptShown = AtomicBoolean(false)


    /**
     * Keeps the registered instance so unregisterListener removes that same object; null once
     * removed.
     */
    private var listener: InstallStatusListener?

    init {
        val installListener = InstallStatusListener(this)
        listener = installListener
        // Registers the install state listener with the update client
        appUpdateManager.registerListener(installListener)
    }

    /**
     * Returns true when an update is reported and updateType is allowed, even if activity is null
     * and no UI is shown. Returns false on timeout, no update, a disallowed type or
     * SendIntentException. Other exceptions reach the caller.
     */
    suspend fun startUpdateFlow(activity: Activity?, updateType: Int): Boolean {
        return try {
            // Check for update
            val info = withTimeoutOrNull(10000) {
                // A null after 10000 ms skips everything else: the state becomes FAILED with a
                // timeout error and the method returns false.
                AppUpdateInfoFetcher(this@AppUpdateHelper).fetchInfo()
            } ?: return false.also {
                // Timeout reached
                mutableUiState.value =
                    mutableUiState.value.copy(state = UpdateState.FAILED, error = Exception("PlayCore timeout"))
            }

            // Only an availability value of 2 goes on; any other value falls through to false.
            if (info.updateAvailability() == 2) {
                // Validates that the update options carry all required properties
                val optionFlags = (1 or 2).toByte()
                if (optionFlags.toInt() != 3) {
                    val missing = StringBuilder()
                    if ((optionFlags.toInt() and 1) == 0) {
                        missing.append(" appUpdateType")
                    }
                    if ((optionFlags.toInt() and 2) == 0) {
                        missing.append(" allowAssetPackDeletion")
                    }
                    throw IllegalStateException("Missing required properties:" + missing.toString())
                }

                if (info.isUpdateTypeAllowed(updateType)) {

                    val requestFlags = (0 or 1 or 2).toByte()
                    if (requestFlags.toInt() != 3) {
                        val missing = StringBuilder()
                        if ((requestFlags.toInt() and 1) == 0) {
                            missing.append(" appUpdateType")
                        }
                        if ((requestFlags.toInt() and 2) == 0) {
                            missing.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:" + missing.toString())
                    }

                    // Asset packs may not be deleted to make room for the update.
                    val options = AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(false).build()

                    // Start the update UI when an activity is available
                    if (activity != null) {
                        // The client starts the same info's flow only once; the activity receives
                        // the result under request code 500.
                        appUpdateManager.startUpdateFlowForResult(info, activity, options, 500)
                    }

                    return true

                }
                return false
            }
            false
        } catch (e: IntentSender.SendIntentException) {
            // Only a failure to send the update intent is caught here; the earlier state is kept
            // with FAILED and this error.
            mutableUiState.value =
                mutableUiState.value.copy(state = UpdateState.FAILED, error = e)
            false
        }
    }

    /**
     * Once listener is null, further calls do nothing; an error from the client is logged and the
     * reference is still cleared.
     */
    fun unregisterListener() {
        listener?.let {
            try {
                appUpdateManager.unregisterListener(it)
            } catch (e: Exception) {

                Log.e("AppUpdateManager", "Error unregistering listener: ${e.message}")
            }
            listener = null
        }
    }

}
