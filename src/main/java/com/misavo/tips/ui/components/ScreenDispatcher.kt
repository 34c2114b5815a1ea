// updateChangedFlags is @PublishedApi internal in the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.ui.screens.BookingCodeScreensKt
import com.misavo.tips.ui.screens.LoginScreenKt
import app.ui.helpers.UiHelpers
import proto.JalveDorHelpers

/**
 * Recomposition lambda shared by several single-callback composables; [index] selects which one.
 */
class ScreenDispatcher(
    val flags: Int,
    val index: Int,
    val listener: () -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is never read. Every branch replays its callee with listener and the
     * captured flags, with bit 0x01 set so the callee recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indexes 0 to 5 each name one callee. Any other value, including a negative one, falls to
        // DismissibleSheet, so an out-of-range index shows that sheet rather than failing.
        when (index) {
            0 -> UiHelpers.MatchNotAvailableDialog(
                listener,
                composer,
                updateChangedFlags(flags or 0x01)
            )
            1 -> UiHelpers.JalvedorFullDialog(
                listener,
                composer,
                updateChangedFlags(flags or 0x01)
            )
            2 -> UiHelpers.SecurityCheckDialog(
                listener,
                composer,
                updateChangedFlags(flags or 0x01)
            )
            3 -> JalveDorHelpers.JalveDorFooter(
                listener,
                composer,
                updateChangedFlags(flags or 0x01)
            )
            4 -> LoginScreenKt.ConnectionErrorScreen(
                listener,
                composer,
                updateChangedFlags(flags or 0x01)
            )
            5 -> LoginScreenKt.TermsDialog(
                listener,
                composer,
                updateChangedFlags(flags or 0x01)
            )
            else -> BookingCodeScreensKt.DismissibleSheet(
                listener,
                composer,
                updateChangedFlags(flags or 0x01)
            )
        }
    }
}
