/*
 * Serves as a restart lambda that redraws one of six text composables with the same primary and
 * secondary strings. screenIndex picks the composable; any index outside 0 to 4 falls to
 * MessageCard.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.ui.screens.MessageCard

class ScreenRouterLambda(
    val primary: String,
    val changed: Int,
    val screenIndex: Int,
    val secondary: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of the saved changed bits before mapping them through
        // updateChangedFlags. The flags argument from the caller is not used.
        val changeFlags = updateChangedFlags(changed or 1)
        when (screenIndex) {
            0 -> BulletInsight(primary, secondary, composer, changeFlags)
            1 -> NoteCard(primary, secondary, composer, changeFlags)
            2 -> BulletItem(primary, secondary, composer, changeFlags)
            3 -> InfoCard(primary, secondary, composer, changeFlags)
            4 -> LabelValueRow(primary, secondary, composer, changeFlags)
            else -> MessageCard(primary, secondary, composer, changeFlags)
        }
    }
}
