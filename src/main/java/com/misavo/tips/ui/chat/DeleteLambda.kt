/*
 * Emits one of two buttons through v8.d0_2.e, chosen by variant: 0 gives gray colors with
 * lambda_11 from the chat screen singletons, and any other value gives 80% red with lambda-1 from
 * the bet history card singletons. The click action is a DialogButtonAction built from fetcher and
 * state and tagged with the same 0 or 1.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import com.misavo.tips.ui.components.`ComposableSingletons$EnhancedBetHistoryCardKt`

class DeleteLambda(
    val fetcher: () -> Unit,
    val state: MutableState<Boolean>,
    val variant: Int
) : (n_2, Int) -> Unit {
    override fun invoke(p0: n_2, p1: Int) {
        // Only when (p1 and 0xb) is 2 and H() returns true does W() run and the method return
        // early; otherwise one branch of the when below runs.
        if ((p1 and 0xb) == 2) {
            val skipComposer = p0 as r_2
            if (skipComposer.H()) {
                skipComposer.W()
                return
            }
        }
        val composer = p0 as r_2
        when (variant) {
            0 -> {
                // Remembered click action, recreated when the callback changes
                composer.c0(908587432)
                val changed = composer.h(fetcher)
                var onClick = composer.R()
                // Only composer.h(fetcher) decides reuse, so a new state passed with an unchanged
                // fetcher keeps the action that captured the earlier state.
                if (changed || onClick === androidx.compose.runtime.m_2.a) {
                    onClick = DialogButtonAction(fetcher, state, 0)
                    composer.m0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val innerEval = onClick as () -> Unit
                composer.s(false)
                v8.d0_2.e(
                    innerEval,
                    null,
                    false,
                    null,
                    androidx.compose.material3.k0_2.a(Color.Gray, 0L, 0L, composer, 14),
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$ChatScreenKt`.lambda_11,
                    composer,
                    805306368,
                    494
                )
            }
            else -> {
                // Any variant other than 0, such as 1 or -1, lands here and builds a
                // DialogButtonAction tagged 1.
                composer.c0(-1675473535)
                val changed = composer.h(fetcher)
                var onClick = composer.R()
                if (changed || onClick === androidx.compose.runtime.m_2.a) {
                    onClick = DialogButtonAction(fetcher, state, 1)
                    composer.m0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val innerEval = onClick as () -> Unit
                composer.s(false)
                v8.d0_2.e(
                    innerEval,
                    null,
                    false,
                    null,
                    androidx.compose.material3.k0_2.a(Color.Red.copy(alpha = 0.8f), 0L, 0L, composer, 14),
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$EnhancedBetHistoryCardKt`.`lambda-1`,
                    composer,
                    805306368,
                    494
                )
            }
        }
    }
}
