/*
 * Refreshes the public booking codes into state, then collects the repository's userCodes as a
 * StateFlow with an ActivityEventHandler. Collecting a StateFlow never completes normally, so run
 * stays suspended until it is cancelled.
 */
package app.alleto

import android.util.Log
import androidx.compose.animation.z_2
import collectors.ActivityEventHandler
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.asStateFlow

class LoadPublicBookingCodesCoroutine(
    private val viewModel: JalveDorViewModel,
) {
    suspend fun run() {
        try {
            viewModel.updateState(JalvedorStateUpdate.CLEAR_SELECTION_FLAG)
            val publicCodes = viewModel.bookingCodeRepository.refreshCodes()
            viewModel.updateState(z_2(14, publicCodes))
            viewModel.bookingCodeRepository.userCodes.asStateFlow()
                .collect(ActivityEventHandler(viewModel, 7))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("JalveDorViewModel", "Error loading public booking codes", e)
            viewModel.updateState(ErrorAlert(e, 5))
        }
    }
}
