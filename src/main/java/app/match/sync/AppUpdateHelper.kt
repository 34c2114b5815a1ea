package app.match.sync

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import app.betting.util.BetResultUtils
import app.betting.util.UpdateClient
import app.betting.util.UpdateClientImpl
import app.betting.util.UpdateOptions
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
    val appUpdateManager: UpdateClient = BetResultUtils.getAppComponent(context)

    private val mutableUiState = MutableStateFlow(UpdateInfo())
    val uiState: StateFlow<UpdateInfo> = mutableUiState.asStateFlow()

    private val mutableProgress = MutableStateFlow(0)
    val progress: StateFlow<Int> = mutableProgress.asStateFlow()

    private val initialCheckDone = AtomicBoolean(false)
    private val installPromptShown = AtomicBoolean(false)


    private var listener: InstallStatusListener?

    init {
        val installListener = InstallStatusListener(this)
        listener = installListener
        // Registers the install state listener with the update client
        val manager = appUpdateManager as UpdateClientImpl
        // The client is locked first, then its registry, so adding the listener and updating the
        // registration happen as one step. Code holding both locks must take them in this same
        // order.
        synchronized(manager) {
            val registry = manager.listenerRegistry
            synchronized(registry) {
                registry.logger.debug("registerListener")
                registry.listeners.add(installListener)
                registry.updateRegistration()
            }
        }
    }

    /**
     * Returns true when an update is available and updateType has an intent, even if no activity
     * is given. Returns false on timeout, when no update is available, for an unknown type, or
     * when sending the intent fails.
     */
    suspend fun startUpdateFlow(activity: Activity?, updateType: Int): Boolean {
        return try {
            // Check for update
            val info = withTimeoutOrNull(10000) {
                UpdateInfoRequest(this@AppUpdateHelper)()
            } ?: return false.also {
                // Timeout reached
                mutableUiState.value =
                    mutableUiState.value.copy(state = UpdateState.FAILED, error = Exception("PlayCore timeout"))
            }

            // Only availability 2 goes on. Any other value returns false and leaves uiState
            // unchanged.
            if (info.updateAvailability == 2) {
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

                // updateType 0 uses the immediate intent and 1 the flexible one. Any other value
                // gives null, so the result is false.
                val targetIntent = if (updateType == 0) {
                    info.immediateIntent
                } else if (updateType == 1) {
                    info.flexibleIntent
                } else {
                    null
                }

                if (targetIntent != null) {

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

                    val options = UpdateOptions(updateType, false)

                    // Start the update UI when an activity is available
                    if (activity != null) {
                        val prefetch = info.getIntent(options)
                        // updateStarted stops the same info object from launching the update flow
                        // twice. The activity receives the result under request code 500.
                        if (prefetch != null && !info.updateStarted) {
                            info.updateStarted = true
                            activity.startIntentSenderForResult(
                                prefetch.intentSender,
                                500,
                                null, 0, 0, 0, null
                            )
                        }
                    }

                    // Also true when there is no activity or the flow was already started.
                    return true

                }
                return false
            }
            false
        } catch (e: IntentSender.SendIntentException) {
            mutableUiState.value =
                mutableUiState.value.copy(state = UpdateState.FAILED, error = e)
            false
        }
    }

    fun unregisterListener() {
        // listener is cleared even if unregister throws, so later calls do nothing.
        listener?.let {
            try {
                (appUpdateManager as UpdateClientImpl).unregister(it)
            } catch (e: Exception) {

                Log.e("AppUpdateManager", "Error unregistering listener: ${e.message}")
            }
            listener = null
        }
    }

}
