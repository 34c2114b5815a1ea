/*
 * Reads the signed-in user's Firestore document and reports premium status to the view model's
 * state.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class PremiumChecker(
    private val viewModel: MatchesViewModel
) {
    suspend fun run() {
        try {
            val user = viewModel.firebaseAuth.currentUser
            // Without a signed-in user no lookup happens and the state goes idle.
            if (user == null) {
                viewModel.updateState(MatchesStateReducer.IdleState8)
                return
            }
            val doc = withContext(Dispatchers.IO) {
                UserDocumentFetch(viewModel, user.uid).run()
            }
            // A missing document or missing field counts as not premium.
            val isPremium = doc.takeIf { it.exists() }?.getBoolean("isPremium") ?: false
            viewModel.updateState(MatchesStateReducer.UserData(isPremium = isPremium, error = false))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MatchesViewModel", "Error checking isPremium", e)
            viewModel.updateState(MatchesStateReducer.ClearFlags9)
        }
    }
}
