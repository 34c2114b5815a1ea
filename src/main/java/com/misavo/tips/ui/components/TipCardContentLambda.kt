/*
 * Replays a tutorial card call from its saved arguments when the composer restarts it.
 * TipCardContentLambda stores every parameter plus two changed masks and a default mask. On
 * invoke, it hands them all to the private showTutorialCard, setting the lowest bit of the first
 * changed mask, and ignores its own flags argument. showTutorialCard then resolves defaults from
 * the default mask and runs a composable block with the composer.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import app.layout.CardSize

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

/**
 * showTutorialCard's compiled form that this restart lambda calls: a set default bit takes that
 * parameter's default (tag 0x20, selected 0x40, enabled 0x80, description 0x100, modifier 0x4000).
 */
private fun showTutorialCard(index: Int, count: Int, title: String, subtitle: String, bounds: Rect?, tag: String?, selected: Boolean, enabled: Boolean, description: String?, onClick: () -> Unit, onLongClick: (() -> Unit)?, onEdit: (() -> Unit)?, onDelete: (() -> Unit)?, style: CardSize, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, default: Int) {
    // The block rebuilds the argument list. A set default bit takes the default and a clear bit
    // keeps the passed value: for example, default 0x60 gives tag "" and selected false. When the
    // tag or description bits are clear, those values must be non-null for the !! to pass, and
    // onLongClick, onEdit and onDelete are asserted non-null in every case.
    val block: @Composable () -> Unit = {
        showTutorialCard(index, count, title, subtitle, bounds,
            if (default and 0x20 != 0) "" else tag!!, default and 0x40 == 0 && selected, default and 0x80 == 0 && enabled,
            if (default and 0x100 != 0) "General" else description!!, onClick, onLongClick!!, onEdit!!, onDelete!!, style,
            if (default and 0x4000 != 0) Modifier else modifier)
    }
    // Casts the block to a two-argument function and calls it with the given composer and 1 as its
    // flags, so the changed and changed1 masks are not passed on.
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
