package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.theme.AppColors

/**
 * Composable content with a [JalveDorActions] click handler.
 * [variant] 0 is the bet slip screen form; any other value is the main screen form.
 */
class JalveDorScaffoldContent(
    val viewModel: JalveDorViewModel,
    val slipState: MutableState<String?>,
    val variant: Int,
) : Function2<n_2, Int, Unit> {
    override fun invoke(p1: n_2, p2: Int) {
        // When (p2 and 0xB) equals 2 and H() returns true, only W() runs and neither form below is
        // emitted. Both conditions must hold before anything is skipped.
        if ((p2 and 0xB) == 0x2 && (p1 as r_2).H()) {
            p1.W()
        } else {
            // Both forms pass the same color argument and the same trailing flags. They differ
            // only in the JalveDorActions mode (0 or 2) and the content lambda, so a change to one
            // form usually belongs in both.
            when (variant) {
                0 -> v8.d0_2.e(
                    JalveDorActions(viewModel, slipState, 0),
                    null,
                    false,
                    null,
                    androidx.compose.material3.k0_2.a(AppColors.error, 0L, 0L, p1, 14),
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$JalveDorScreenKt`.INSTANCE.`getLambda_15$app_release`(),
                    p1,
                    805306368,
                    494,
                )
                else -> v8.d0_2.e(
                    JalveDorActions(viewModel, slipState, 2),
                    null,
                    false,
                    null,
                    androidx.compose.material3.k0_2.a(AppColors.error, 0L, 0L, p1, 14),
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$MainScreenKt`.`getLambda_2$app_release`(),
                    p1,
                    805306368,
                    494,
                )
            }
        }
    }
}
