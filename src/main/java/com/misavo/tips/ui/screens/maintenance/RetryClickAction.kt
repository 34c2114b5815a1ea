package com.misavo.tips.ui.screens.maintenance

import android.util.Log
import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.matches.MatchesViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import uistate.MatchesEvent

/**
 * Click action shared by two screens, chosen by kind. Kind 0 is the maintenance screen's retry:
 * first is the screen's scope, second its "checking" flag, third the MaintenanceActivity. Kind 1
 * is the matches drawer's favourites toggle: first the MatchesViewModel, second and third the
 * drawer's filter and bottom-sheet flags.
 */
class RetryClickAction(
    @JvmField val first: Any?,
    @JvmField val second: MutableState<Boolean>,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val checking = second
                // A retry already running is not started again.
                if (checking.value) return
                checking.value = true
                val activity = third as MaintenanceActivity
                (first as CoroutineScope).launch {
                    try {
                        val snapshot = activity.firebaseFirestore.collection("config")
                            .document("maintenance").get().await()
                        // A missing document or in_progress field counts as "no", as in
                        // FirestoreListener.
                        val status = snapshot.getString("in_progress") ?: "no"
                        if (!status.equals("yes", ignoreCase = true)) {
                            activity.maintenanceManager.stopMaintenanceMonitoring()
                            activity.leaveMaintenance()
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.e("MaintenanceActivity", "Error checking maintenance status: ${e.message}")
                    } finally {
                        checking.value = false
                    }
                }
            }
            else -> {
                // The drawer's sheets close before the list switches into or out of favourites.
                second.value = false
                (third as MutableState<Boolean>).value = false
                (first as MatchesViewModel).handleMatchAction(MatchesEvent.ToggleFavoritesMode)
            }
        }
    }
}
