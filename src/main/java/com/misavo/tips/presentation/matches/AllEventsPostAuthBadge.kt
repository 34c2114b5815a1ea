/*
 * Fetches the appConstants/serverTime document once on the IO dispatcher after sign-in. It then
 * asks the view model's badge calculation manager to calculate badges for the given matches. The
 * sync coordinator's startTime flag is set to true on both the success and failure paths.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import com.misavo.tips.domain.model.Match
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Triggers badge calculation after the user has signed in.
 * Accesses AllEventsViewModel internals via [viewModel].
 */
internal class AllEventsPostAuthBadge(
    private val viewModel: AllEventsViewModel,
    private val matches: List<Match>
) {
    suspend fun run() {
        try {
            val db = FirebaseFirestore.getInstance()
            // The read is awaited before the badge request, so a failed read skips that request
            // and goes straight to the catch block.
            withContext(Dispatchers.IO) {
                db
                    .collection("appConstants")
                    .document("serverTime")
                    .get()
                    .await()
            }

            viewModel.badgeCalculationManager.requestCalculation(
                matches = matches,
                source = "PostAuth-AllEvents"
            )
            viewModel.matchDataManager.matchSyncCoordinator.startTime.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AllEventsViewModel", "Error triggering post-auth badge calculation", e)
            viewModel.matchDataManager.matchSyncCoordinator.startTime.value = true
        }
    }
}
