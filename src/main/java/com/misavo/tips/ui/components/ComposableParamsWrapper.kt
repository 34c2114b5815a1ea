// updateChangedFlags is @PublishedApi internal in the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.misavo.tips.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposition lambda that calls [TimeInput] again with the captured arguments.
 */
class ComposableParamsWrapper(
    val width: Int,
    val height: Int,
    val contentA: (Any?) -> Unit,
    val contentB: (Any?) -> Unit,
    val weight: Float,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0x01 forces the call to recompose instead of skipping; updateChangedFlags adjusts the
     * captured flags for the new call.
     */
    override fun invoke(composer: Composer, changed: Int) = r_2.compose(composer) {
        TimeInput(
            width,
            height,
            contentA,
            contentB,
            Dp(weight)
        )
    }
}
