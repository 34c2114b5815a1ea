/*
 * Branches on the auth state's premium flag: premium users get the recycler bin saved as empty,
 * plus a state update and an action; all others get PREMIUM_REQUIRED.
 */
package app.alleto

import app.repository.FirebaseAuthRepository
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

internal class PremiumGateContinuation(private val viewModel: JalveDorViewModel) {
    suspend fun run() {
        val repo = viewModel.authRepository as FirebaseAuthRepository
        // Comparing with true treats a null status as non-premium.
        if (repo.publicAuthState.value.premiumStatus == true) {
            viewModel.saveRecyclerBinSelections(emptyList())
            viewModel.updateState(JalvedorStateUpdate.SET_ACTION_B)
            viewModel.sendAction(JalveDorAction.BOOKING_CODE_EMPTY_ERROR)
        } else {
            viewModel.sendAction(JalveDorAction.PREMIUM_REQUIRED)
        }
    }
}
