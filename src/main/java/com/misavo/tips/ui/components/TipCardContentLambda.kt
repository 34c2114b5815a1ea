package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import app.layout.CardSize

/**
 * Holds every argument of one showTutorialCard call so the same call can be replayed with a later
 * Composer.
 */
class TipCardContentLambda(
    val index: Int,
    val count: Int,
    val title: String,
    val subtitle: String,
    val bounds: Rect?,
    val tag: String?,
    val selected: Boolean,
    val enabled: Boolean,
    val description: String?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?,
    val onEdit: (() -> Unit)?,
    val onDelete: (() -> Unit)?,
    val style: CardSize,
    val modifier: Modifier,
    val changedBits: Int,
    val changedBits2: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The first changed mask gets its lowest bit set before updateChangedFlags; the second
        // mask and defaultBits pass through unaltered.
        showTutorialCard(
            index = index,
            count = count,
            title = title,
            subtitle = subtitle,
            bounds = bounds,
            tag = tag,
            selected = selected,
            enabled = enabled,
            description = description,
            onClick = onClick,
            onLongClick = onLongClick,
            onEdit = onEdit,
            onDelete = onDelete,
            style = style,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedBits or 1),
            changed1 = updateChangedFlags(changedBits2),
            default = defaultBits
        )
    }
}
