/*
 * Holds the arguments for UiHelpers.LabeledIcon so they can be replayed later as a (Composer, Int)
 * function. Each call forwards them unchanged along with the stored flags.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.helpers.UiHelpers

class LabeledIconContent(
    private val title: String,
    private val subtitle: String,
    private val icon: ImageVector,
    private val tint: Long,
    private val contentDescription: String,
    private val tag: String,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored. The stored changedFlags, with the lowest bit set, go
     * through updateChangedFlags instead, and defaultFlags is passed as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.LabeledIcon(
            title,
            subtitle,
            icon,
            tint,
            contentDescription,
            tag,
            onClick,
            onLongClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
