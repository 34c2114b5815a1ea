/*
 * Holds every argument of one FreeTipCard call so the Compose runtime can run that call again as a
 * function of a Composer and an int. invoke passes the stored values back unchanged and supplies
 * only the composer the runtime hands in, so the card is redrawn with exactly its last inputs.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import cards.FreeTipCard
import com.misavo.tips.domain.model.FreeTip
import kotlin.jvm.internal.Lambda

// Re-runs FreeTipCard with the arguments of its last composition
class TipCardRenderer(
    val tip: FreeTip,
    val onClick: () -> Unit,
    val expanded: MutableState<Boolean>,
    val onHeaderExtendedClick: () -> Unit,
    val iconStartPadding: Float,
    val iconTopPadding: Float,
    val iconEndPadding: Float,
    val iconbottomPadding: Float,
    val elevation: Float,
    val containerColor: Color,
    val contentColor: Color,
    val boarderSize: Float,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming changedParam is ignored. changed gets its lowest bit set before
     * updateChangedFlags, while changed1 is passed through updateChangedFlags as stored.
     */
    override fun invoke(composer: Composer, changedParam: Int) {
        FreeTipCard(
            tip = tip,
            onClick = onClick,
            expanded = expanded,
            onHeaderExtendedClick = onHeaderExtendedClick,
            iconStartPadding = iconStartPadding,
            iconTopPadding = iconTopPadding,
            iconEndPadding = iconEndPadding,
            iconbottomPadding = iconbottomPadding,
            elevation = elevation,
            containerColor = containerColor,
            contentColor = contentColor,
            boarderSize = boarderSize,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1)
        )
    }
}
