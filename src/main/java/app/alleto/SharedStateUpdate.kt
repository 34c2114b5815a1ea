package app.alleto

import androidx.compose.animation.z_2
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

/**
 * The shared lambda's bet-slip kinds (7 to 15) reduce the JalveDor state, so they are handed to
 * updateState like any other reducer of it.
 */
internal fun JalveDorViewModel.updateState(update: z_2) = updateState { update.applyDialogStateUpdate(this) }
