/*
 * Loads the recycler-bin selections into state only when the auth state's premium status is
 * exactly true; false or null returns without touching state.
 */
package app.alleto

import androidx.compose.animation.z_2
import app.repository.FirebaseAuthRepository
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

suspend fun PremiumFetchCoroutine(viewModel: JalveDorViewModel) {
    val d = viewModel
    val isPremium = (d.authRepository as FirebaseAuthRepository)
        .publicAuthState
        .value
        .premiumStatus
    if (isPremium != true) return
    val recyclerBinSelections =
        d.loadRecyclerBinSelections()
    d.updateState(z_2(13, recyclerBinSelections))
}
