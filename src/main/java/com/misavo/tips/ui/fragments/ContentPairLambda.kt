/*
 * A two-argument Compose lambda that carries two content lambdas, the changed flags and a variant,
 * so that invoke can later pass them, with the Composer it receives, to an action composable.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import com.misavo.tips.ui.screens.BookingCodeScreensKt
import kotlin.jvm.internal.Lambda

class ContentPairLambda(
    val primaryContent: () -> Unit,
    val secondaryContent: () -> Unit,
    val changedBits: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The outer and inner checks test the same variant, so only the inner one decides. 0 calls
     * PellaDexActions, and any other value calls BookingCodeActions.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> when (variant) {
                // The stored changedBits, not the changed argument, are passed on, with bit 0 set
                // first: changedBits 6 becomes 7 before it reaches t_2.I.
                0 -> PellaDexComponents.PellaDexActions(primaryContent, secondaryContent, composer, t_2.I(changedBits or 1))
                else -> BookingCodeScreensKt.BookingCodeActions(primaryContent, secondaryContent, composer, t_2.I(changedBits or 1))
            }
            else -> when (variant) {
                0 -> PellaDexComponents.PellaDexActions(primaryContent, secondaryContent, composer, t_2.I(changedBits or 1))
                else -> BookingCodeScreensKt.BookingCodeActions(primaryContent, secondaryContent, composer, t_2.I(changedBits or 1))
            }
        }
    }
}
